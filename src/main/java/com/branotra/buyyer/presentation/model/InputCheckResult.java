/*
 * Holds the outcome of an input check: a pass flag that starts false, and an error message.
 */
package com.branotra.buyyer.presentation.model;

import javax.inject.Inject;

public class InputCheckResult {
    public boolean result = false;
    public String error;

    @Inject
    public InputCheckResult() {
    }
}
