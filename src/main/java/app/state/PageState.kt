/*
 * A closed set of three singleton states, so a when over them needs no else branch.
 */
package app.state

sealed class PageState
{
  object Idle : PageState()
  object Loading : PageState()
  object Complete : PageState()
}
