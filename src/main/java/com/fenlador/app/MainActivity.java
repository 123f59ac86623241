/*
 * Declares the app's launch activity, adding nothing to Capacitor's BridgeActivity behaviour.
 */
package com.fenlador.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
