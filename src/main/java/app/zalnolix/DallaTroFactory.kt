/*
 * Produces a DallaTroViewModelFactory from createInput, which takes no arguments.
 */
package app.zalnolix

import app.dallatro.DallaTroViewModelFactory

public interface DallaTroFactory {
  public fun createInput(): DallaTroViewModelFactory
}
