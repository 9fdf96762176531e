/*
 * Moxy activity base that adds an empty onViewSetup hook for subclasses.
 */
package ru.veltania.mytech.base;

import com.arellomobile.mvp.MvpAppCompatActivity;

public class DebugBaseActivity extends MvpAppCompatActivity {

    protected void onViewSetup() {
    }
}
