/*
 * Declares an empty public class with no fields or methods.
 */
package com.branotra.buyyer.presentation.ui.pay;

public class Test {
}
