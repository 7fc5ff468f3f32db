/*
 * Stores the logged-in user's profile in key-value preferences through PreferencesHelper and
 * rebuilds it from them. saveUserLoginInfor copies thirteen fields of a LogionModel under the key
 * constants, getUserInfo reads the same keys back into a fresh model, and removeUserInfo deletes
 * them. saveUserStatue changes only the online-status entry. Every method calls
 * PreferencesHelper.init first, so the methods need no particular call order among themselves.
 */
package net.altenex.oa.visit.utils;

import android.content.Context;

import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.visit.ui.login.model.LogionModel;

/**
 * Description : 保存用户信息，使用SharePrefrence实现 <br>
 */

public class SaveUserInforTools {
    /**
     * 用户token
     */
    public final static String TOKEN = "token";
    /**
     * 用户id
     */
    public final static String ID = "id";
    /**
     * 用户电话号码
     */
    public final static String PHONENUMBER = "phoneNumber";
    /**
     * 用户姓名
     */

    public final static String NAME = "name";

    /**
     * 用户擅长
     */
    public final static String SPECIALTY = "specialty";
    /**
     * 用户等级id
     */
    public final static String SALESMANGRADEID = "salesmanGradeId";
    /**
     * 用户所在城市
     */
    public final static String CITY = "city";
    /**
     * 用户在线状态
     */
    public final static String ONLINESTATUS = "onlineStatus";

    /**
     * 是否在线
     */
    public final static String ISON = "isOn";
    /**
     * X号
     */
    public final static String XNUMBER = "xNumber";
    /**
     * 是否可以接单
     */
    public final static String CANORDER = "canorder";
    /**
     * 是否删除
     */
    public final static String ISDEL = "isDel";
    /**
     * 等级名称
     */
    public final static String GRADENAME = "gradeName";


    /**
     * 保存用户信息
     *
     * @param context
     * @param model
     */

    public static void saveUserLoginInfor(Context context, LogionModel model) {

        // Runs before any put so the helper has a context even when this is the first preferences
        // call of the process.
        PreferencesHelper.init(context);

        // Each value goes under the key that getUserInfo reads into the matching setter, so the
        // two lists must stay in step when a field is added or renamed.
        PreferencesHelper.putString(SPECIALTY, model.getSpecialty());
        PreferencesHelper.putString(PHONENUMBER, model.getPhoneNumber());
        PreferencesHelper.putString(SALESMANGRADEID, model.getSalesmanGradeId());
        PreferencesHelper.putString(CITY,model.getCity());
        // Online status, isOn, canorder and isDel are written as ints, and getUserInfo reads them
        // with getInt, so a field's stored type must match on both sides.
        PreferencesHelper.putInt(ONLINESTATUS,model.getOnlineStatus());
        PreferencesHelper.putString(NAME,model.getName());
        PreferencesHelper.putInt(ISON,model.getIsOn());
        PreferencesHelper.putString(XNUMBER,model.getXNumber());
        PreferencesHelper.putInt(CANORDER,model.getCanorder());
        // The user id is stored under the plain key "id", not a key named after userId.
        PreferencesHelper.putString(ID, model.getUserId());
        PreferencesHelper.putInt(ISDEL,model.getIsDel());
        // The token is stored with the rest of the profile, so removeUserInfo clears it too.
        PreferencesHelper.putString(TOKEN, model.getToken());
        PreferencesHelper.putString(GRADENAME,model.getGradeName());
    }

    /**
     * 清除用户信息
     *
     * @param context
     */

    public static void removeUserInfo(Context context) {

        // Removes exactly the thirteen keys saveUserLoginInfor writes, so a key added there must
        // also be removed here.
        PreferencesHelper.init(context);

        PreferencesHelper.remove(SPECIALTY);
        PreferencesHelper.remove(PHONENUMBER);
        PreferencesHelper.remove(SALESMANGRADEID);
        PreferencesHelper.remove(CITY);
        PreferencesHelper.remove(ONLINESTATUS);
        PreferencesHelper.remove(NAME);
        PreferencesHelper.remove(ISON);
        PreferencesHelper.remove(XNUMBER);
        PreferencesHelper.remove(CANORDER);
        PreferencesHelper.remove(ID);
        PreferencesHelper.remove(ISDEL);
        PreferencesHelper.remove(TOKEN);
        PreferencesHelper.remove(GRADENAME);
    }

    /**
     * 获取用户信息
     *
     * @param context
     * @return
     */

    public static LogionModel getUserInfo(Context context) {

        // A new model is always built, so callers never share or change a stored instance.
        LogionModel model = new LogionModel();

        PreferencesHelper.init(context);

        model.setSpecialty(PreferencesHelper.getString(SPECIALTY));
        model.setPhoneNumber(PreferencesHelper.getString(PHONENUMBER));
        model.setSalesmanGradeId(PreferencesHelper.getString(SALESMANGRADEID));
        model.setCity(PreferencesHelper.getString(CITY));
        // After removeUserInfo or before any login, every field holds whatever default the helper
        // returns for a missing key.
        model.setOnlineStatus(PreferencesHelper.getInt(ONLINESTATUS));
        model.setName(PreferencesHelper.getString(NAME));
        model.setIsOn(PreferencesHelper.getInt(ISON));
        model.setXNumber(PreferencesHelper.getString(XNUMBER));
        model.setCanorder(PreferencesHelper.getInt(CANORDER));
        model.setUserId(PreferencesHelper.getString(ID));
        model.setIsDel(PreferencesHelper.getInt(ISDEL));
        model.setToken(PreferencesHelper.getString(TOKEN));
        model.setGradeName(PreferencesHelper.getString(GRADENAME));
        // The model's fields come only from stored values; no other source fills them.
        return model;
    }

    /**
     * 保存用户在线状态
     *
     * @param context
     * @param status
     */

    public static void saveUserStatue(Context context, int status) {

        // Writes only the ONLINESTATUS key, so the next getUserInfo returns the new status while
        // the other fields keep their saved values.
        PreferencesHelper.init(context);
        PreferencesHelper.putInt(ONLINESTATUS, status);
    }


}
