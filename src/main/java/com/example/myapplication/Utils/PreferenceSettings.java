/*
 * Wraps one private SharedPreferences file named "CookBook" and exposes typed getters and setters
 * for session and filter values: login flags, user identity, credentials, token, login type,
 * cooking-time and calorie bounds, and a server app version. Each setter writes through the single
 * shared editor and commits synchronously, so the value is stored before the call returns. Getters
 * fall back to fixed defaults: 0 for numbers, an empty string for text, false for the back flag,
 * true for the logout flag, and "local" for the login type. clearSession wipes every key in the
 * file.
 */
package com.example.myapplication.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceSettings {
    private String TAG = "CookBook";
    private SharedPreferences sp;
    /**
     * Created once in the constructor and reused by every setter, so each commit applies whatever
     * has accumulated on this editor.
     */
    private SharedPreferences.Editor editor;

    /**
     * The stored key is "is_login" although the IsBack methods use it; renaming the string would
     * orphan values that are already saved.
     */
    private String PRE_IS_BACK = "is_login";
    private String userId = "user_id";
    private String ProfileUrl = "ProfileUrl";
    private String userName = "user_name";
    private String password = "password";
    private String email = "email";
    private String token = "token";
    private String LoginType = "loginType";
    private String CookingTimeLower = "cooking_time_lower";
    private String CookingTimeUpper = "cooking_time_upper";
    private String CaloriesLower = "calories_lower";
    private String CaloriesUpper = "calories_upper";
    /**
     * The key text "ifCheckLogin" is what is stored on disk, and it differs from the field and
     * method names.
     */
    private String needLogOut = "ifCheckLogin";
    private String serverAppVersion = "serverAppVersion";


    public PreferenceSettings(Context c) {
        // Every instance opens the same named file, whichever Context it is given, so separate
        // instances see each other's writes.
        this.sp = c.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        editor = sp.edit();
    }

    public int getServerAppVersion() {
        return sp.getInt(serverAppVersion, 0);
    }

    public void setServerAppVersion(int appVersion) {
        // commit() blocks the calling thread until the write finishes, and the success flag it
        // returns is discarded.
        editor.putInt(serverAppVersion, appVersion).commit();
    }

    public void setIsBack(boolean login) {
        editor.putBoolean(PRE_IS_BACK, login).commit();
    }

    public boolean getIsBack() {
        return sp.getBoolean(PRE_IS_BACK, false);
    }

    public void setNeedLogOut(boolean needLogin) {
        this.editor.putBoolean(this.needLogOut, needLogin).commit();
    }

    // Defaults to true when nothing has been stored yet
    public boolean getIsNeedLogOut() {
        return sp.getBoolean(this.needLogOut, true);
    }


    public String getUserName() {
        return sp.getString(userName, "");
    }

    public void setUserName(String username) {
        editor.putString(userName, username).commit();

    }

    public String getPassword() {
        return sp.getString(password, "");
    }

    public void setPassword(String password) {
        editor.putString(this.password, password).commit();

    }

    public String getEmail() {
        return sp.getString(email, "");
    }

    public void setEmail(String email) {
        editor.putString(this.email, email).commit();

    }

    public String getToken() {
        return sp.getString(token, "");
    }

    public void setToken(String token) {
        editor.putString(this.token, token).commit();

    }

    public String getLoginType() {
        // Falls back to "local" whenever no login type is stored, including right after
        // clearSession.
        return sp.getString(LoginType, "local");
    }

    public void setLoginType(String loginType) {
        editor.putString(LoginType, loginType).commit();

    }

    /**
     * The cooking-time and calorie bounds all default to 0, so an unset bound can't be told apart
     * from a saved 0.
     */
    public int getCookingTimeLower() {
        return sp.getInt(CookingTimeLower, 0);
    }

    public void setCookingTimeLower(int cookingTimeLower) {
        editor.putInt(CookingTimeLower, cookingTimeLower).commit();

    }

    public int getCookingTimeUpper() {
        return sp.getInt(CookingTimeUpper, 0);
    }

    public void setCookingTimeUpper(int cookingTimeUpper) {
        editor.putInt(CookingTimeUpper, cookingTimeUpper).commit();

    }

    public int getCaloriesLower() {
        return sp.getInt(CaloriesLower, 0);
    }

    public void setCaloriesLower(int caloriesLower) {
        editor.putInt(CaloriesLower, caloriesLower).commit();

    }

    public int getCaloriesUpper() {
        return sp.getInt(CaloriesUpper, 0);
    }

    public void setCaloriesUpper(int caloriesUpper) {
        editor.putInt(CaloriesUpper, caloriesUpper).commit();

    }

    public void setUserId(int user_id) {
        editor.putInt(userId, user_id).commit();
    }

    public int getUserId() {
        // 0 serves as the value for no stored user.
        return sp.getInt(userId, 0);
    }


    public String getProfileUrl() {
        return sp.getString(ProfileUrl, "");
    }
    public void setProfileUrl(String ProfileUrl) {
        editor.putString(this.ProfileUrl, ProfileUrl).commit();
    }

    public void clearSession(){
        // clear marks every key for removal and commit applies it, so afterwards each getter
        // returns its default, for example true from getIsNeedLogOut.
        this.editor.clear();
        this.editor.commit();
    }

}
