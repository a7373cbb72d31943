/*
 * Holds fixed integer ids for the body, button and headline font resources.
 */
package app.ui.resources;

/**
 * Resource identifiers.
 */
public final class ResourceIds {
   public static final int bodyFont = 0x7f090000;

   public static final int buttonFont = 0x7f090001;

   public static final int headlineFont = 0x7f090002;
}
