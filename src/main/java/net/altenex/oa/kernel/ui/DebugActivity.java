/*
 * Debug screen that lets a subclass switch the server base URL and log in as a test account at
 * runtime. trySetupData wires the views and fills two spinners from getUserList and getHostList.
 * It binds aloneApi to the global Retrofit, or to the host saved under the hostUrl preference via
 * setNewUrl. setNewUrl builds a Retrofit for the URL and uses reflection to replace the API
 * service field inside the subclass's repository object. login posts the entered credentials
 * through aloneApi and stores the returned User, after which setLoginUser refreshes the status
 * text.
 */
package net.altenex.oa.kernel.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.altenex.lib.base.common.BaseActivity;
import net.altenex.lib.base.http.DefaultNetworkSubscriber;
import net.altenex.lib.base.http.RequestBuilder;
import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.lib.core.charset.Base64;
import net.altenex.lib.core.charset.MD5;
import net.altenex.lib.core.util.Check;
import net.altenex.oa.kernel.R;
import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.kernel.account.model.User;
import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.widget.adapter.SimpleItemAdapter;

import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

public abstract class DebugActivity extends BaseActivity {

    private EditText hostEt;
    /**
     * Login endpoint, rebuilt by setNewUrl so that logins go to the host currently applied.
     */
    protected DebugAPI aloneApi;
    private EditText username;
    private EditText password;
    private TextView login_module;
    private TextView host_module;
    private RecyclerView recycler;
    private View changeHost;
    private View login;
    /**
     * Empty until a login reply has code 1029; after that its valueCode is sent with every later
     * login.
     */
    private String imageVerifyCode;
    private Spinner spinner;
    private Spinner spinnerUrl;
    /**
     * Entries shown by spinnerUrl and searched by setHostStatus, in "label url" form except for a
     * saved host, which is added without a label.
     */
    private ArrayList<String> hostList;

    /**
     * Each entry is a label and a value separated by a space. The spinner listener puts the second
     * token into the username field, so the third entry fills in 0, which login() treats as
     * clearing the stored user.
     */
    protected ArrayList<String> getUserList()
    {
        ArrayList<String> items = new ArrayList<>();
        items.add("测试用户甲 10000001");
        items.add("测试用户乙 10000002");
        items.add("清空登录信息 0");
        return items;
    }

    /**
     * Same "label url" form as getUserList; subclasses may override it to list their own servers.
     */
    protected ArrayList<String> getHostList()
    {
        ArrayList<String> items = new ArrayList<>();
        items.add("测试服 http://203.0.113.29:5000");
        items.add("正式服 http://203.0.113.98:8088");
        return items;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState)
    {
        hostEt = findViewById(R.id.host_et);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        login_module = findViewById(R.id.login_module);
        host_module = findViewById(R.id.host_module);
        spinner = findViewById(R.id.spinner);
        spinnerUrl = findViewById(R.id.spinnerUrl);
        recycler = findViewById(R.id.recycler);
        changeHost = findViewById(R.id.changeHost);
        login = findViewById(R.id.login);

        changeHost.setOnClickListener(this::onViewClicked);

        login.setOnClickListener(this::onViewClicked);

        // Debug buttons come from the subclass and are laid out three per row.
        recycler.setLayoutManager(new GridLayoutManager(this, 3));

        recycler.setAdapter(new DebugButtonAdapter(getButtonLabels(), this::onButtonClicked));

        ArrayList<String> item = getUserList();

        hostList = new ArrayList<>();
        hostList.addAll(getHostList());
        String savedHost = PreferencesHelper.getString("hostUrl", null);
        // A saved host that is not one of the preset entries goes first so the spinner starts on
        // it. Because it has no label, setHostStatus shows the URL itself as the label.
        if (savedHost != null && !hostList.contains(savedHost)) {
            hostList.add(0, savedHost);
        }


        spinner.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_debug_spinner_item, android.R.id.text1, item));

        spinnerUrl.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_debug_spinner_item, android.R.id.text1, hostList));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Takes the second space-separated token. An entry without a space makes split[1]
                // throw, and the whole entry is used instead.
                String item1 = item.get(i);
                String[] split = item1.split(" ");
                try {
                    username.setText(split[1]);
                } catch (Exception e) {
                    username.setText(item1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        spinnerUrl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Same split rule as the user spinner. Selecting only fills the host field and
                // saves it; the Retrofit is rebuilt only when changeHost is clicked.
                String item = hostList.get(i);
                String[] split = item.split(" ");
                try {
                    setHost(split[1]);
                } catch (Exception e) {
                    setHost(item);
                }
            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });

        // With no saved host, the global Retrofit and its base URL are used as they are. Otherwise
        // the saved URL is applied without clearing the logged-in user.
        String string = PreferencesHelper.getString("hostUrl", null);
        if (string == null) {
            final LifecycleApplication application = (LifecycleApplication) getApplication();
            Retrofit retrofit = application.getGlobalComponent().getRetrofit();
            aloneApi = retrofit.create(DebugAPI.class);
        } else {
            setNewUrl(string, false);
        }

        setLoginUser();
    }

    /**
     * Saves the URL at once, so the next launch restores it even if changeHost is never pressed.
     */
    public void setHost(String url)
    {
        hostEt.setText(url);
        PreferencesHelper.putString("hostUrl", url);
    }

    public void setLoginUser()
    {
        User user = UserUtils.getUser();
        if (user == null) {
            login_module.setTextColor(Color.parseColor("#FF6b68"));
            login_module.setText("当前未登录");
        } else {
            String trueName = user.getTrueName();
            login_module.setTextColor(Color.parseColor("#37d66f"));
            login_module.setText(String.format("当前登录用户:%s-%s", trueName, user.getEmployeeNo()));
        }
    }

    /**
     * Finds the first host entry ending with url and shows its first token as the label. For
     * example, entry "A B" with url "B" shows "A". If nothing matches, the label stays empty.
     */
    public void setHostStatus(String url)
    {
        String value = "";
        for (int i = 0; i < hostList.size(); i++) {
            String s = hostList.get(i);
            if (s.endsWith(url)) {
                value = s.split(" ")[0];
                break;
            }
        }

        host_module.setTextColor(Color.parseColor("#37d66f"));
        host_module.setText(String.format("当前服务器地址:%s -> %s", value, url));
    }

    /**
     * Rebinds both the subclass API service and aloneApi to url. If the builder rejects the URL, a
     * toast shows the error and nothing is saved. The URL is saved before the reflection step, so
     * it persists even if swapping the field fails. clean also clears the stored user; changeHost
     * passes true, while the startup restore passes false.
     */
    protected void setNewUrl(String url, boolean clean)
    {
        final LifecycleApplication application = (LifecycleApplication) getApplication();
        Object apiService = null;
        try {
            Retrofit.Builder builder = application.getGlobalComponent().getRetrofit().newBuilder();
            Retrofit build = builder.baseUrl(url).build();
            apiService = build.create(getAPIServiceClass());
            aloneApi = build.create(DebugAPI.class);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
            return;
        }
        PreferencesHelper.putString("hostUrl", url);

        // Swap the repository's API service for one bound to the new base URL
        Object repositoryImpl = getRepositoryImpl();
        Class<?> aClass = repositoryImpl.getClass();
        try {
            // getDeclaredField only sees fields declared on the repository's own class, not
            // inherited ones. A missing field or a value of the wrong type ends in the catch.
            Field apiService1 = aClass.getDeclaredField(getApiServiceFieldName());
            apiService1.setAccessible(true);
            apiService1.set(repositoryImpl, apiService);
            showToast("设置成功");
        } catch (Exception e) {
            showToast("设置调试url失败，请查看log");
        }

        if (clean) {
            UserUtils.removeUserInfo();
            setLoginUser();
        }

        setHostStatus(url);

    }

    @Override
    protected int getLayoutResources()
    {
        return R.layout.activity_oa_kernel_debug_launcher;
    }


    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == R.id.changeHost) {
            setNewUrl(hostEt.getText().toString(), true);
        } else if (id == R.id.login) {
            login();
        }

    }

    /**
     * A username of 0 only clears the stored user. Any other value is sent Base64-encoded,
     * together with the lowercased MD5 of the password, the app type and the device brand and
     * model.
     */
    private void login()
    {
        String username1 = this.username.getText().toString();
        if (username1.equals("0")) {
            UserUtils.removeUserInfo();
            setLoginUser();
        } else {

            String password1 = this.password.getText().toString();
            String username = Base64.encodeToString(username1.getBytes(), 0);
            String md5Pwd = MD5.encode(password1, "UTF-8").toLowerCase();
            RequestBuilder requestBuilder = RequestBuilder.newInstance()
                    .putParameter("username", username)
                    .putParameter("loginPwd", md5Pwd);
            if (!Check.isEmpty(imageVerifyCode)) {
                requestBuilder.putParameter("imageVerifyCode", imageVerifyCode);
            }
            requestBuilder.putParameter("appType", "android");
            requestBuilder.putParameter("phoneModels", Build.BRAND + "_" + Build.MODEL);
            RequestBody body = requestBuilder.toJsonBody();
            // The first subscribeOn keeps the request on the io scheduler. The later
            // subscribeOn(mainThread) makes the subscription, and so showLoading, run on the main
            // thread. Results are observed on the main thread.
            aloneApi.login(body)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showLoading())
                    .doOnTerminate(() -> dismissLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(bindLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultNetworkSubscriber<Response<JSONObject>>(fetchContext())
                    {
                        @Override
                        public void onNext(Response<JSONObject> jsonObjectResponse)
                        {
                            // On success the data is mapped to a User and stored before the status
                            // is refreshed. On code 1029 the valueCode is kept for the next
                            // attempt. The server message is shown as a toast in every case.
                            if (jsonObjectResponse.isSuccess()) {
                                JSONObject data = jsonObjectResponse.getData();
                                User user = data.toJavaObject(User.class);
                                UserUtils.putUserInfo(user);
                                DebugActivity.this.setLoginUser();
                            } else if (jsonObjectResponse.getCode() == 1029) {
                                JSONObject data = jsonObjectResponse.getData();
                                String valueCode = data.getString("valueCode");
                                imageVerifyCode = valueCode;
                            }

                            DebugActivity.this.showToast(jsonObjectResponse.getMsg());
                        }
                    });
        }
    }

    protected abstract String[] getButtonLabels();

    public abstract void onButtonClicked(int position, String label);

    /**
     * Interface class passed to Retrofit.create in setNewUrl; the instance it yields is what gets
     * written into the repository field.
     */
    public abstract @NonNull Class getAPIServiceClass();

    /**
     * Object whose API service field setNewUrl replaces by reflection.
     */
    public abstract @NonNull Object getRepositoryImpl();

    /**
     * Name of that field; override it when the repository stores its service under another name.
     */
    protected @NonNull String getApiServiceFieldName()
    {
        return "apiService";
    }


    /**
     * Binds each label to a button in the grid and reports clicks back with the position and
     * label.
     */
    private static class DebugButtonAdapter extends SimpleItemAdapter {

        private String[] items;
        private OnDebugButtonClickListener listener;

        public DebugButtonAdapter(String[] labels, OnDebugButtonClickListener listener)
        {
            super(R.layout.layout_debug_button_item);
            this.items = labels;
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int i)
        {
            Button button = holder.getViewAs(R.id.button);
            button.setText(items[i]);
            // Reads the position at click time rather than using the bound i, so a rebound holder
            // reports its current item.
            button.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                listener.onButtonClick(position, items[position]);
            });
        }

        @Override
        public int getItemCount()
        {
            // Null labels give an empty grid.
            return items == null ? 0 : items.length;
        }

        public interface OnDebugButtonClickListener {
            void onButtonClick(int position, String label);
        }
    }


    /**
     * Retrofit interface for the login call alone, created from whichever Retrofit the current
     * host uses. The leading slash makes the path resolve against the host root, dropping any path
     * in the base URL.
     */
    public interface DebugAPI {
        @POST("/mobile/userlogin")
        Observable<Response<JSONObject>> login(@Body RequestBody body);
    }
}
