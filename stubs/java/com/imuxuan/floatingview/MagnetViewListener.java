// Small stand-in for FloatingView (com.imuxuan.floatingview.MagnetViewListener), which no registry
// serves.
package com.imuxuan.floatingview;

public interface MagnetViewListener {

    void onRemove(FloatingMagnetView magnetView);

    void onClick(FloatingMagnetView magnetView);
}
