package com.QR.PluginLib;

import android.app.Activity;

/**
 * Stand-in for the host app's plug-in activity base class: the host is not rebuilt here, and the
 * plug-in's screen uses only the plain Activity members.
 */
public class QRPluginActivity extends Activity
{
}
