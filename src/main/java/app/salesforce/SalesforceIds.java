package app.salesforce;

/**
 * Utility methods for converting Salesforce ids between their 15 and 18 character versions.
 */
public class SalesforceIds {
   /**
    * Transforms a salesforce 15 character object identifier into its 18 character equivalent.
    * The 18 character version shares the same first 15 characters as the supplied id and
    * contains a checksum suffix.
    *
    * @param salesforceId the sf object id to transform
    * @return the transformed id
    */
   public static String toEighteenChar(String salesforceId) {
      if (salesforceId.length() == 18) {
         return salesforceId;
      }

      if (salesforceId.length() != 15) {
         throw new IllegalArgumentException("salesforceId must be 15 characters in length to be converted to 18 characters.");
      }

      StringBuilder suffix = new StringBuilder();
      String s;
      int flags;

      // Each of the three 5-character chunks yields one suffix character; bit j is set when chunk
      // character j is an uppercase A-Z.
      for (int i = 0; i < 3; i++) {
         flags = 0;

         for (int j = 0; j < 5; j++) {
            int k = i * 5 + j;
            s = salesforceId.substring(k, k + 1);

            if (s.compareTo("A") >= 0 && s.compareTo("Z") <= 0) {
               flags += 1 << j;
            }
         }

         // flags ranges from 0 to 31: 0-25 map to A-Z and 26-31 map to 0-5. Example: in
         // 00D000000000001 only D is uppercase, at bit 2 of chunk 0, which gives the suffix EAA.
         if (flags <= 25) {
            suffix.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(flags, flags + 1));
         }
         else {
            suffix.append("012345".substring(flags - 26, flags - 26 + 1));
         }
      }

      return salesforceId + suffix.toString();
   }

   /**
    * Transforms a salesforce 18 character object identifier into its 15 character equivalent.
    * The 15 character version shares the same first 15 characters as the supplied id, but the
    * checksum suffix is omitted.
    *
    * @param salesforceId the sf object id to transform
    * @return the transformed id
    */
   public static String toFifteenChar(String salesforceId) {
      if (salesforceId.length() == 15) {
         return salesforceId;
      }

      if (salesforceId.length() != 18) {
         throw new IllegalArgumentException("salesforceId must be 18 characters in length to be converted to 15 characters.");
      }

      // Drops the suffix without checking it against the first 15 characters.
      return salesforceId.substring(0, 15);
   }
}
