// Stand-in for Flutter's host activity.
package io.flutter.embedding.android

/**
 * The body is empty, unlike Flutter's activity, which sets up its engine.
 */
open class FlutterActivity : android.app.Activity()
