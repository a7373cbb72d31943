/*
 * Static text helpers for Base64 encoding, language tags, character-class checks, version
 * normalizing and suffix removal, plus shared date formats.
 */
package app.util.text;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class StringHelper
{
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");
  @SuppressLint({"SimpleDateFormat"})
  public static SimpleDateFormat ISO_8601_OFFSET_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
  @SuppressLint({"SimpleDateFormat"})
  public static SimpleDateFormat ISO_8601_MILLIS_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
  private static SimpleDateFormat TIME_ZONE_OFFSET_FORMAT = new SimpleDateFormat("Z", Locale.US);
  
  public static String base64Encode(byte[] bytes)
  {
    // Flag 2 is Base64.NO_WRAP, so the result is a single line with no line breaks.
    return Base64.encodeToString(bytes, 2);
  }
  
  public static String getLanguageTag()
  {
    return Locale.getDefault().toLanguageTag().replace("_", "-");
  }
  
  public static boolean hasDigitOrSymbol(CharSequence sequence)
  {
    // The class matches any non-word character or digit. For example, "ab1" gives true, "ab!"
    // gives true, and "ab_" gives false because underscore is a word character.
    return (sequence != null) && (sequence.toString().matches(".*[\\W|\\d].*"));
  }
  
  public static boolean hasLowerCase(CharSequence sequence)
  {
    if (sequence == null) {
      return false;
    }
    // Checks one char at a time, so an empty sequence returns false.
    for (int i = 0; i < sequence.length(); i++) {
      if (Character.isLowerCase(sequence.charAt(i))) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean hasUpperCase(CharSequence sequence)
  {
    if (sequence == null) {
      return false;
    }
    for (int i = 0; i < sequence.length(); i++) {
      if (Character.isUpperCase(sequence.charAt(i))) {
        return true;
      }
    }
    return false;
  }
  
  public static boolean isNullOrEmpty(CharSequence sequence)
  {
    return (sequence == null) || (sequence.length() == 0);
  }
  
  public static String normalizeVersion(String version)
  {
    if (version != null)
    {
      // String.split drops trailing empty pieces. For example, "1." gives ["1"] and "1" results,
      // while "." gives no parts and null results.
      String[] parts = version.split("\\.");
      if (parts.length > 0)
      {
        // Parts that are not numbers count as 0
        int major = 0;
        try
        {
          major = Integer.parseInt(parts[0]);
        }
        catch (NumberFormatException e) {}
        if (parts.length > 1)
        {
          int minor = 0;
          try
          {
            minor = Integer.parseInt(parts[1]);
          }
          catch (NumberFormatException e) {}
          if (parts.length > 2)
          {
            int patch = 0;
            try
            {
              patch = Integer.parseInt(parts[2]);
            }
            catch (NumberFormatException e) {}
            return String.format(Locale.US, "%d.%d.%d", major, minor, patch);
          }
          return String.format(Locale.US, "%d.%d", major, minor);
        }
        // An empty string splits to [""], so major stays 0 and "0" is returned.
        return String.format(Locale.US, "%d", major);
      }
    }
    return null;
  }
  
  public static String removeSuffix(String text, String suffix)
  {
    // Only one trailing occurrence is removed; for example, ("a.txt.txt", ".txt") gives "a.txt".
    // Null or empty text comes back unchanged.
    if ((!TextUtils.isEmpty(text)) && (!TextUtils.isEmpty(suffix)) && (text.endsWith(suffix))) {
      text = text.substring(0, text.length() - suffix.length());
    }
    return text;
  }
}
