package app.dialog

/**
 * What a screen is told about a tooltip: show one (ShowTooltipMessage) or none (NoTooltipMessage).
 */
interface TooltipMessage
