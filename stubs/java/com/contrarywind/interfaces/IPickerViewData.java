// Small stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData), which no
// registry serves.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    /** The text an options picker shows for this item. */
    String getPickerViewText();
}
