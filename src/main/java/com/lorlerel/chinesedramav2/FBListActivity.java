/*
 * An empty activity; AppTest expects it to open for playlist 2.
 */
package com.lorlerel.chinesedramav2;

import android.support.v7.app.AppCompatActivity;

public class FBListActivity extends AppCompatActivity {
}
