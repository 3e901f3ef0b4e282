// Small stand-in for the old support library's android.support.v4.app.Fragment, which this app does
// not use: an empty type so that Glide 3.7.0 and AndPermission 2.0.0-rc12, whose classes name it,
// load and compile.
package android.support.v4.app;

public class Fragment {
}
