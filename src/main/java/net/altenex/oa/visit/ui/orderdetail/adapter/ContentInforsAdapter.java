/*
 * Shows one resource's details in a RecyclerView. Position 0 is a header filled from baseBean, and
 * every later position is a contact row taken from inforsDatas. flushData must run before anything
 * appears. It puts an empty placeholder at index 0 so that list indices match adapter positions.
 * Taps on either view type are pushed into PublishSubjects that callers reach through the getters.
 * Choosing a main contact changes the shared list before it emits.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;
import net.altenex.oa.visit.utils.BasicTools;

public class ContentInforsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns this only for position 0, so there is exactly one header whenever
     * the list is non-empty.
     */
    private static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    /**
     * A PublishSubject delivers only to observers that are subscribed at the moment of the tap.
     * Clicks made before a caller subscribes through the getters are lost.
     */
    private PublishSubject<String> addContactSubject = PublishSubject.create();
    private PublishSubject<ResourcesBaseInfoModel.XdContactsBean> callPhoneSubjuect = PublishSubject.create();
    private PublishSubject<ResourcesBaseInfoModel.XdContactsBean> settingMainContact =PublishSubject.create();
    private PublishSubject<ResourcesBaseInfoModel.XdContactsBean> initMapSubject = PublishSubject.create();
    /**
     * After flushData, index 0 holds a placeholder bean and index i holds the contact shown at
     * adapter position i.
     */
    private List<ResourcesBaseInfoModel.XdContactsBean> inforsDatas;
    /**
     * Stays null until flushData. While it is null, binding the header leaves that view untouched.
     */
    private ResourcesBaseInfoModel.BaseBean baseBean;

    @Inject
    public ContentInforsAdapter() {
        // Starts empty, so getItemCount is 0 and not even the header is shown until flushData adds
        // the placeholder.
        inforsDatas = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than the header, including any unexpected value, is inflated as a
        // contact row.
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_essential_head, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_content_infors, parent, false);
            return new BaseViewHolder(view);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides the binding path. That class follows the view type chosen in
        // getItemViewType.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // With no base data the header keeps its layout's default text and gets no click
            // listener.
            if (baseBean == null){
                return;
            }
            headerHolder.mTvHeadUserNmae.setText(TextUtils.isEmpty(baseBean.getCustomerName())?"":baseBean.getCustomerName());
            // An empty or null phone is shown blank. Any other value passes through
            // BasicTools.hiddenNumber before it is displayed.
            headerHolder.mTvHeadUserPhotoNum.setText(TextUtils.isEmpty(baseBean.getCustomerPhone())?"": BasicTools.hiddenNumber(baseBean.getCustomerPhone()));
            headerHolder.mTvHeadOrderNmae.setText(TextUtils.isEmpty(baseBean.getBusinessName())?"":baseBean.getBusinessName());
            headerHolder.mTvHeadOrderNumber.setText(baseBean.getBusinessCode());
            // An empty or missing time is shown blank, like the text fields above. Long.valueOf
            // still throws NumberFormatException when the time is not numeric.
            headerHolder.mTvHeadLastTime.setText(TextUtils.isEmpty(baseBean.getFirstTime())?"":BasicTools.dateFormatter(Long.valueOf(baseBean.getFirstTime())));
            headerHolder.mTvHeadStoreHouseTime.setText(TextUtils.isEmpty(baseBean.getNextFollowTime())?"":BasicTools.dateFormatter(Long.valueOf(baseBean.getNextFollowTime())));
            // An empty channel is replaced by a fixed placeholder text instead of being left
            // blank.
            headerHolder.mTvNotAvailable.setText(TextUtils.isEmpty(baseBean.getResourceChannel())?"暂无":baseBean.getResourceChannel());
            // The header's add-contact listener is only attached once base data is present.
            initHeaderListener(headerHolder, position);
        } else if (holder instanceof BaseViewHolder) {
            // The adapter position indexes the list directly. Position 2, for example, shows the
            // second contact in model.getXdContacts(), because the placeholder occupies index 0.
            ResourcesBaseInfoModel.XdContactsBean bean = inforsDatas.get(position);
            BaseViewHolder baseHolder = (BaseViewHolder) holder;
            // Name and address are set without an empty check, unlike the phone number.
            baseHolder.mTvBaseUserName.setText(bean.getCustomerName());
            baseHolder.mTvBaseUserPhoneNumber.setText(TextUtils.isEmpty(bean.getCustomerPhoner())?"":BasicTools.hiddenNumber(bean.getCustomerPhoner()));
            baseHolder.mTvBaseUserAddress.setText(bean.getCustomerAddress());
            //加载地图
            BaiduMap map = baseHolder.mMapShowUserLocation.getMap();
            SoftReference<BaiduMap> soft = new SoftReference<BaiduMap>(map);
            // Zoom controls are hidden and, below, all gestures are disabled, so each row's map is
            // a static preview centred on the contact.
            baseHolder.mMapShowUserLocation.showZoomControls(false);
            UiSettings uiSettings = soft.get().getUiSettings();
            soft.get().setMyLocationEnabled(true);
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setOverlookingGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);
            // An empty latitude or longitude is treated as "0". For example, an empty latitude
            // with longitude "116.4" centres on (0.0, 116.4). A non-numeric value makes
            // Double.valueOf throw NumberFormatException.
            locationPosition(soft.get(), Double.valueOf(TextUtils.isEmpty(bean.getLatitude())?"0":bean.getLatitude()), Double.valueOf(TextUtils.isEmpty(bean.getLongitude())?"0":bean.getLongitude()));

            // Only a flag of exactly 1 is drawn as the main contact, with the selected icon and
            // the #FD9933 text colour. Every other value gets the unselected icon and #333333.
            if (bean.getIsMainCon() == 1) {
                baseHolder.mImgMainContacts.setBackgroundResource(R.mipmap.visit_icon_selected);
                baseHolder.mTvMainContacts.setTextColor(Color.parseColor("#FD9933"));
            } else {
                baseHolder.mImgMainContacts.setBackgroundResource(R.mipmap.visit_icon_select);
                baseHolder.mTvMainContacts.setTextColor(Color.parseColor("#333333"));
            }
            // Listeners are attached again on every bind, replacing those left by the item the
            // recycled holder showed before.
            initBaseListener(baseHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the placeholder. After flushData with three contacts it is 4: one
        // header and three rows.
        return inforsDatas.size();
    }

    /**
     * model and its contact list must be non-null. addAll(null) throws NullPointerException after
     * the list has already been cleared.
     */
    public void flushData(ResourcesBaseInfoModel model) {
        inforsDatas.clear();
        // Read before notifyDataSetChanged so that the header binds against the new base data.
        baseBean = model.getBase();
        // This placeholder is never bound as a contact row, because position 0 always gets the
        // header type. It only keeps the indices aligned.
        ResourcesBaseInfoModel.XdContactsBean bean = new ResourcesBaseInfoModel.XdContactsBean();
        inforsDatas.add(bean);

        inforsDatas.addAll(model.getXdContacts());
        // Rebinds every visible item, because the header and all rows may have changed.
        notifyDataSetChanged();
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_head_user_name)
        TextView mTvHeadUserNmae;
        @BindView(R.id.tv_head_user_photo_num)
        TextView mTvHeadUserPhotoNum;
        @BindView(R.id.tv_head_order_name)
        TextView mTvHeadOrderNmae;
        @BindView(R.id.tv_head_order_number)
        TextView mTvHeadOrderNumber;
        @BindView(R.id.tv_head_last_time)
        TextView mTvHeadLastTime;
        @BindView(R.id.tv_head_storehouse_time)
        TextView mTvHeadStoreHouseTime;
        @BindView(R.id.img_add_contact)
        RelativeLayout mImgAddContact;
        @BindView(R.id.tv_not_available)
        TextView mTvNotAvailable;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_base_user_name)
        TextView mTvBaseUserName;
        @BindView(R.id.tv_base_user_phone_number)
        TextView mTvBaseUserPhoneNumber;
        @BindView(R.id.tv_base_user_adress)
        TextView mTvBaseUserAddress;
        @BindView(R.id.img_base_loacation)
        LinearLayout mImgBaseLoaction;
        @BindView(R.id.map_show_user_location)
        TextureMapView mMapShowUserLocation;
        @BindView(R.id.rl_setting_main_contacts)
        RelativeLayout mRlSettingMainContacts;
        @BindView(R.id.img_main_contacts)
        ImageView mImgMainContacts;
        @BindView(R.id.img_call_phone)
        ImageView mImgCallPhone;
        @BindView(R.id.tv_main_contacts)
        TextView mTvMainContacts;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private void initHeaderListener(HeaderViewHolder holder, int position) {
        holder.mImgAddContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emits a fixed text. Subscribers learn only that the add control was tapped, with
                // no contact attached.
                addContactSubject.onNext("添加联系人");
            }
        });
    }

    private void initBaseListener(BaseViewHolder holder, int position) {
        holder.mImgCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emits the list entry at the position captured when this row was bound.
                callPhoneSubjuect.onNext(inforsDatas.get(position));
            }
        });
        holder.mImgBaseLoaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row's contact so the subscriber receives its coordinates and details.
                initMapSubject.onNext(inforsDatas.get(position));
            }
        });
        holder.mRlSettingMainContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every entry is cleared first, including the placeholder. Afterwards exactly one
                // entry has the flag 1.
                for (ResourcesBaseInfoModel.XdContactsBean bean : inforsDatas) {
                    if (bean.getIsMainCon() == 1) {
                        bean.setIsMainCon(0);
                    }
                }
                // The tapped row's contact becomes the only main contact in the list.
                ResourcesBaseInfoModel.XdContactsBean bean = inforsDatas.get(position);
                bean.setIsMainCon(1);
                // Redraws all rows so the previously selected one loses its highlight.
                notifyDataSetChanged();
                // Emitted after the list is updated, so a subscriber reading the adapter already
                // sees the new choice.
                settingMainContact.onNext(bean);
            }
        });
    }

    /**
     * Returns the same subject on every call. Each subscriber receives each later tap.
     */
    public PublishSubject<String> getAddContactSubject() {
        return addContactSubject;
    }

    /**
     * Emits the tapped row's contact whenever the call icon is pressed.
     */
    public PublishSubject<ResourcesBaseInfoModel.XdContactsBean> getCallPhoneSubjuect() {
        return callPhoneSubjuect;
    }

    //定位到某个位置
    private void locationPosition(BaiduMap map, double latitude, double longitude) {
        // Sets the normal map type, then centres on the point at zoom level 16 in one status
        // update. No marker is placed.
        map.setMapType(BaiduMap.MAP_TYPE_NORMAL);

        //定义坐标点
        LatLng point = new LatLng(latitude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder().target(point).zoom(16).build();
        //改变地图状态
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
    }

    /**
     * Emits the newly chosen main contact after the list flags have been changed.
     */
    public PublishSubject<ResourcesBaseInfoModel.XdContactsBean> getSettingMainContact() {
        return settingMainContact;
    }

    /**
     * Emits the contact whose location control was tapped.
     */
    public PublishSubject<ResourcesBaseInfoModel.XdContactsBean> getInitMapSubject() {
        return initMapSubject;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header. Every other position is a contact row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_NORMAL;
        }
    }
}
