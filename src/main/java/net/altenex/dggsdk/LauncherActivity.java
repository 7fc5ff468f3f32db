/*
 * Debug launcher screen built on DebugActivity. It supplies five button labels, a user list, a
 * host list, the API service class and a repository taken from the visit module. Only the first
 * button does anything: it opens LoginActivity, while every click, including that one, logs its
 * label.
 */
package net.altenex.dggsdk;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import java.util.ArrayList;

import net.altenex.lib.core.android.Logger;
import net.altenex.oa.kernel.ui.DebugActivity;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.ui.login.LoginActivity;

public class LauncherActivity extends DebugActivity {

    @Override
    protected String[] getButtonLabels() {
        return new String[]{
            "小顶上门主页",
            "第2个按钮",
            "第3个按钮",
            "第4个按钮",
            "第5个按钮"
        };
    }

    @Override
    public void onButtonClicked(int index, String label) {
        Logger.i("TAG", label + " 被点击");
        switch (index) {
            case 0:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Class getAPIServiceClass() {
        return APIService.class;
    }

    @NonNull
    @Override
    public Object getRepositoryImpl() {
        // The cast requires the manifest's application class to be AloneApplication; with any
        // other class it throws ClassCastException.
        AloneApplication application = (AloneApplication) getApplication();
        VisitApplicationLike applicationLike = application.fetchApplicationLike(VisitApplicationLike.class);

        // The repository comes from the VisitApplicationLike instance registered in
        // AloneApplication.getAllApplicationLikes.
        return applicationLike.getApplicationComponent().getRepository();
    }

    @Override
    protected ArrayList<String> getUserList() {
        // Extends the inherited user list rather than replacing it, appending one extra entry.
        ArrayList<String> list = super.getUserList();
        list.add("测试用户 10000000");
        return list;
    }

    @Override
    protected ArrayList<String> getHostList() {
        // Unlike getUserList, a new list is built here, so any hosts the superclass would supply
        // are not included.
        ArrayList<String> hostList = new ArrayList<>();
        hostList.add("测试服务 http://api.example");
        return hostList;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        super.trySetupData(savedInstanceState);
    }
}
