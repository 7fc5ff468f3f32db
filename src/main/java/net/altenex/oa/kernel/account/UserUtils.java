/*
 * Keeps the signed-in user's data in local preferences through PreferencesHelper and reads it
 * back. putUserInfo stores the whole User as fastjson JSON and also copies single fields under
 * their own keys, so getters such as getToken need no parsing; getUser and getUserDetails parse
 * the JSON and return null when nothing is stored or parsing throws. removeUserInfo deletes those
 * keys but leaves the permission string, which clearJurisdiction resets on its own. Permissions
 * live in one string that setJurisdiction appends to and hasJurisdiction scans.
 */
package net.altenex.oa.kernel.account;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;

import net.altenex.lib.core.android.Logger;
import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.kernel.account.model.User;
import net.altenex.oa.kernel.account.model.UserDetail;

public class UserUtils {

    public static final String USER_SESSION = "FblockSession";

    public static final String USER_AUTHID = "MyAuthId";

    public static final String ERP_USER_ID = "erp_userId";

    /**
     * 用户是否是领导
     */
    public static final String USER_ISMANAGER = "user_ismanager";
    public static final String USER = "user";

    public static final String EMPLOYEE_NO = "employeeNo";

    public static final String USER_ID = "userId";

    public static final String TOKEN = "token";

    public static final String USER_JURISDICTION = "user_jurisdiction";

    /**
     * 保存用户信息
     *
     * @param user
     */
    public static void putUserInfo(User user) {
        // The user must be non-null; every value is written under its own key, and the same data
        // goes in again as JSON under USER.
        PreferencesHelper.putString(TOKEN, user.getToken());
        PreferencesHelper.putString(USER, JSON.toJSONString(user));
        PreferencesHelper.putString(USER_ID, user.getUserId());
        PreferencesHelper.putString(EMPLOYEE_NO, user.getEmployeeNo());
        PreferencesHelper.putString(ERP_USER_ID, user.getErpUserId());
        PreferencesHelper.putString(USER_ISMANAGER, user.getIsManager());
        PreferencesHelper.putString(USER_SESSION, user.getSessionId());
        PreferencesHelper.putString(USER_AUTHID, user.getTauthUserId());
    }

    public static void removeUserInfo() {

        // Removes every key putUserInfo writes plus USER_DETAILS; USER_JURISDICTION is not touched
        // here.
        PreferencesHelper.remove(TOKEN);
        PreferencesHelper.remove(USER);
        PreferencesHelper.remove(USER_ID);
        PreferencesHelper.remove(EMPLOYEE_NO);
        PreferencesHelper.remove(ERP_USER_ID);
        PreferencesHelper.remove(USER_DETAILS);
        PreferencesHelper.remove(USER_ISMANAGER);
        PreferencesHelper.remove(USER_SESSION);
        PreferencesHelper.remove(USER_AUTHID);
    }

    public static final String USER_DETAILS = "user_detail";

    /**
     * 保存用户详细信息
     *
     * @param userDetail
     */
    public static void putUserDetails(UserDetail userDetail) {
        PreferencesHelper.putString(USER_DETAILS, JSON.toJSONString(userDetail));
    }

    /**
     * 获取用户详细信息
     *
     * @return
     */
    public static UserDetail getUserDetails() {
        String userDetails = PreferencesHelper.getString(USER_DETAILS);
        // A missing entry and unparsable JSON both end as null, so callers cannot tell the two
        // apart.
        if (userDetails == null) {
            return null;
        }
        try {
            return JSON.parseObject(userDetails, UserDetail.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static
    String getEmployeeNo() {
        // Returns null when no value is stored, unlike getToken and isManager, which fall back to
        // an empty string.
        return PreferencesHelper.getString(EMPLOYEE_NO, null);
    }

    @Nullable
    public static
    User getUser() {
        String userInfo = PreferencesHelper.getString(USER);
        if (userInfo == null) {
            return null;

        }
        try {
            return JSON.parseObject(userInfo, User.class);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public static String getUserId() {
        return PreferencesHelper.getString(USER_ID, null);
    }

    public static String getToken() {
        return PreferencesHelper.getString(TOKEN, "");
    }

    /**
     * 获取 erp userid
     *
     * @return
     */
    public static String getErpUserId() {
        return PreferencesHelper.getString(ERP_USER_ID);
    }

    /**
     * 返回用户是否是领导
     *
     * @return
     */
    public static String isManager() {
        // Returns the stored string from User.getIsManager as is, not a boolean; an empty string
        // when none was stored.
        return PreferencesHelper.getString(USER_ISMANAGER, "");
    }

    /**
     * 跳转到详情界面
     *
     * @param userId
     */
    public static void jumpToUserDetails(String userId) {
        // The id goes as a serializable extra under the key "userId" to the "/contact/userinfo"
        // route.
        ARouter.getInstance().build("/contact/userinfo")
                .withSerializable(USER_ID, userId)
                .navigation();
    }

    /**
     * 设置用户权限
     *
     * @param funcCodeKey   功能代码
     * @param funcCodeValue 功能权限
     */
    public static void setJurisdiction(String funcCodeKey, String funcCodeValue) {
        // The check is a substring test on the whole string, so a key already present, even inside
        // another key or value, is not added and its value is never replaced; call
        // clearJurisdiction first to change it. Example: adding ("a","1") then ("b","2") leaves
        // "a:1,b:2,".
        String jurisdiction = getJurisdiction();
        if (!jurisdiction.contains(funcCodeKey)) {
            jurisdiction = jurisdiction + funcCodeKey + Jurisdiction.FGF_MH + funcCodeValue + Jurisdiction.FGF_DH;
            PreferencesHelper.putString(USER_JURISDICTION, jurisdiction);
        }
    }

    /**
     * 获取用户所有权限
     *
     * @return
     */
    public static String getJurisdiction() {
        return PreferencesHelper
                .getString(USER_JURISDICTION, "");
    }

    /**
     * 判断用户有没有相关权限
     *
     * @param funcCode
     * @param funCodeValue
     * @return
     */
    public static boolean hasJurisdiction(String funcCode, String funCodeValue) {
        // Example: with "a:1,b:2," the split gives "a:1" and "b:2" (the trailing empty piece is
        // dropped); ("b","2") returns true, ("b","3") returns false because the first entry whose
        // key matches decides. An empty or unset string gives false.
        String jurisdiction = getJurisdiction();
        Logger.i("用户权限>>" + jurisdiction);
        if (!TextUtils.isEmpty(jurisdiction)) {
            String[] split = jurisdiction.split(Jurisdiction.FGF_DH);
            if (split == null) {
                return false;
            }
            for (String str : split) {
                // The limit -1 keeps an empty value, so "a:" splits into "a" and "" and matches a
                // requested value of "".
                String[] string = str.split(Jurisdiction.FGF_MH, -1);
                if (string != null && string[0].equals(funcCode)) {
                    if (string[1].equals(funCodeValue)) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 清除用户权限
     */
    public static void clearJurisdiction() {
        // Resets to an empty string rather than removing the key; getJurisdiction returns "" in
        // both cases.
        PreferencesHelper.putString(USER_JURISDICTION, "");
    }
}
