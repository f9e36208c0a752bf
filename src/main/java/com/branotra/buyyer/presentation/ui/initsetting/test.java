/*
 * Declares an empty public class named test with no members.
 */
package com.branotra.buyyer.presentation.ui.initsetting;

public class test {
}
