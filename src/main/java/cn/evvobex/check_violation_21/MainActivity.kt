/*
 * Declares an Android activity with no overrides, so FlutterActivity's default behavior applies.
 */
package cn.evvobex.check_violation_21

import io.flutter.embedding.android.FlutterActivity

class MainActivity: FlutterActivity()
