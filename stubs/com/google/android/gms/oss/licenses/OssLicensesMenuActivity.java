// Stand-in for OssLicensesMenuActivity of play-services-oss-licenses
// (com.google.android.gms:play-services-oss-licenses), which is not served here: the help settings screen
// opens it through its nav action; the app calls none of its members, so it
// is a plain activity that shows an empty screen, it lists no licences.
package com.google.android.gms.oss.licenses;

import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
}
