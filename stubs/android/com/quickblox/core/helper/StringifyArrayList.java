// Stand-in for the QuickBlox SDK (not served): the list type requests take ids in.
package com.quickblox.core.helper;

import java.util.ArrayList;

public class StringifyArrayList<T> extends ArrayList<T> {
}
