package com.garvonix.quizpower;

/**
 * Values shared by the online quiz screens.
 */
public class CommonFiles {
    /**
     * The category's node name in the Firebase paths "User_" + name and "Level/" + name. For
     * example, category "2" gives "Category2".
     */
    public String getBaseUrl(String categoryID) {
        return "Category" + categoryID;
    }
}
