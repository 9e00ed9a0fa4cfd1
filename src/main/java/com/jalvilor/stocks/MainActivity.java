/*
 * Activity whose behavior is entirely inherited, unchanged, from Capacitor's BridgeActivity.
 */
package com.jalvilor.stocks;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
