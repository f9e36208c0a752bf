package com.branotra.third.api;

/**
 * A third-party sign-in.
 */
public interface IAuthApi {

    /**
     * Starts the sign-in with the SDK secret; the result goes to the callback given to the
     * implementation.
     */
    void auth(String code);
}
