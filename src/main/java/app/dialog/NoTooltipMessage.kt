/*
 * TooltipMessage with no data; instances compare by identity, as equals is not overridden.
 */
package app.dialog

class NoTooltipMessage : TooltipMessage
