/*
 * Empty use case class with no fields or methods.
 */
package com.branotra.buyyer.domain.interactor;

public class MainUseCase {
}
