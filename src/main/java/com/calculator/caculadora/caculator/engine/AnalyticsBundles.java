/*
 * Builds an analytics Bundle: item_id joins id and name with a space, so ("7", "sin") gives "7
 * sin"; content_type holds the category.
 */
package com.calculator.caculadora.caculator.engine;

import android.os.Bundle;

public class AnalyticsBundles {

    public static Bundle createEventBundle(String itemID, String itemName, String itemCategory) {
        Bundle firebaseItemList = new Bundle();
        firebaseItemList.putString("item_id", itemID+" "+itemName);
        firebaseItemList.putString("content_type", itemCategory);

        return firebaseItemList;
    }
}
