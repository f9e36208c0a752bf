/*
 * Holds no state or logic; the @Inject constructor lets dependency injection create it.
 */
package com.branotra.buyyer.domain.interactor;

import javax.inject.Inject;

public class LanuchUseCase {
    @Inject
    public LanuchUseCase() {
    }
}
