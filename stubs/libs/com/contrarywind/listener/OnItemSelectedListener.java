// Stand-in for the contrarywind WheelView library (not served by any registry): told the index
// that a WheelView settles on after the user turns it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
