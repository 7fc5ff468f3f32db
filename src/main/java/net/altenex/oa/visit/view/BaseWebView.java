/*
 * Configures a WebView at construction so that pages run JavaScript, load images, may access
 * files, default to UTF-8 text and open every link inside the view itself. All three constructors
 * call the same setup method. Link handling goes through a private WebViewClient that reloads the
 * requested URL in the same view.
 */
package net.altenex.oa.visit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BaseWebView extends WebView {

    private Context context = null;

    /**
     * Created as the field is initialized, before the constructor body runs, so it already exists
     * when initConfiguration installs it.
     */
    private MyWebViewClient myWebViewClient = new MyWebViewClient();
    public BaseWebView(Context context) {
        super(context);

        this.context = context;

        // Each constructor runs the same setup, so the view behaves the same whether it is built
        // in code or inflated from XML.
        initConfiguration();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initConfiguration();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        initConfiguration();
    }

    /**
     * 初始化WebView配置
     */

    private void initConfiguration(){

        WebSettings  settings = getSettings();
        //支持JS操作
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        //设置允许访问文件数据
        settings.setAllowFileAccess(true);
        // Used only when a page does not declare its own text encoding.
        settings.setDefaultTextEncodingName("utf-8");

        setWebViewClient(myWebViewClient);

    }


    /**
     * 在当前WebView内打开所有链接
     */
    private class MyWebViewClient extends WebViewClient{


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loads the link in the view that received it, rather than handing the URL to another
            // app.
            view.loadUrl(url);

            // True tells WebView that this code has already handled the URL, so the default
            // handling is skipped.
            return true;
        }
    }
}
