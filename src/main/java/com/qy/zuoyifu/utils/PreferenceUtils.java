/*
 * Reads and writes the signed-in user's details, a first-use flag, the last location and an RSA
 * key in the private "user_info" preferences file. Each method opens the file through the App
 * singleton, so App must be created first. Every save commits on the calling thread before it
 * returns. String getters return "" for a missing key, except the location getters, which
 * substitute fixed defaults.
 */
package com.qy.zuoyifu.utils;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qy.zuoyifu.activity.App;

public class  PreferenceUtils {

    /**
     * Returns "" when no name is stored, so callers test for empty rather than null.
     */
    public static String GetUserName()
    {
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("user_name_key","");
    }

    public static String GetUserPassword()
    {
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("password_key","");
    }

    public static String GetUserToken()
    {
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("token_key","");
    }

    /**
     * commit writes to disk synchronously on the calling thread, so a following getter sees the
     * new value.
     */
    public static void SaveUserName(String user_name)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_name_key",user_name);
        editor.commit();
    }

    /**
     * The password is stored exactly as passed under "password_key".
     */
    public static void SaveUserPassword(String user_password)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("password_key",user_password);
        editor.commit();
    }
    public static void SaveUserToken(String user_token)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("token_key",user_token);
        editor.commit();
    }
    /**
     * Stored in the same file, but ClearUserInfo leaves this flag alone.
     */
    public static void SaveDefaultUserFirstUse(boolean isDefaultUserFirstUse)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("default_user_first_use",isDefaultUserFirstUse);
        editor.commit();
    }
    /**
     * Returns false until SaveDefaultUserFirstUse has been called.
     */
    public static boolean GetDefaultUserFirst()
    {
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getBoolean("default_user_first_use",false);
    }


    public static void SaveUserIdHash(String user_id_hash)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("user_id_hash_key",user_id_hash);
        editor.commit();
    }

    public static String GetUserIdHash()
    {
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("user_id_hash_key","");
    }

    /**
     * Removes only the name, password, token and user id hash, in one commit; the first-use flag,
     * the location and the RSA key survive.
     */
    public static void ClearUserInfo( )
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("user_name_key");
        editor.remove("password_key");
        editor.remove("token_key");
        editor.remove("user_id_hash_key");
        editor.commit();
    }


    /**
     * Both coordinates go into a single commit, so they are always updated together; the key is
     * spelled "longtitude", and GetLongtitude reads the same spelling.
     */
    public static void SaveLocation(String latitude,String longtitude)
    {
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("latitude",latitude);
        editor.putString("longtitude",longtitude);
        editor.commit();
    }

    /**
     * An empty or missing value falls back to a fixed default latitude string, so this never
     * returns "".
     */
    public static String GetLatitude( )
    {
        String latitude = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("latitude","");
        if(TextUtils.isEmpty(latitude)){
            latitude = "31.340303";
        }
        return latitude;
    }

    /**
     * Same fallback as GetLatitude, with its own fixed default longitude.
     */
    public static String GetLongtitude( )
    {
        String longtitude = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("longtitude","");
        if(TextUtils.isEmpty(longtitude)){
            longtitude = "121.376419";
        }
        return longtitude;
    }

    /**
     * Kept under "rsa_key" and not cleared by ClearUserInfo.
     */
    public static void SaveRSAKey(String RSA_KEY){
        SharedPreferences sharedPreferences = App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("rsa_key",RSA_KEY);
        editor.commit();
    }

    public static String GetRSAKey(){
        return App.GetInstance().getSharedPreferences("user_info",App.GetInstance().MODE_PRIVATE).getString("rsa_key","");
    }














}
