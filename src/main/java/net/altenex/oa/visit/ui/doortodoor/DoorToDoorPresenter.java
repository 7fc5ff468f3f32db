/*
 * Backs the door-visit form: it collects the visit time, type, address, situation, next follow-up
 * time, remark and photos, and then saves them as a visit record for the resource named in the
 * launching intent. The view pushes the user's choices in through the select and set methods, and
 * the presenter keeps them in fields until submitOrderInfo checks them. Submitting first uploads
 * every chosen photo through apiService. Only when all uploads have been parsed does it call
 * submitDoorInfo, which sends the joined file data with the other fields through
 * saveResourceVisitInfoUseCase. Address suggestions come from the map SDK's SuggestionSearch,
 * using the province from the picker or from the location fix.
 */
package net.altenex.oa.visit.ui.doortodoor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase;
import net.altenex.oa.visit.domain.usecase.UploadFileUseCase;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doortodoor.model.UploadFileModel;
import net.altenex.oa.visit.ui.doortodoor.weidge.MarkFileViewBinder;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.ui.screen.model.ProvinceData;
import net.altenex.oa.visit.utils.LocationPositionUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class DoorToDoorPresenter implements DoorToDoorContract.IDoorToDoorPresenter, LocationPositionUtils.OnLocationPositionListener {

    /**
     * Codes passed to selectTime to choose which field the picked time fills: GO_DOOR_TIME fills
     * doorTime and LAST_FOLLOW_TIME fills nextFollowTime.
     */
    public static final int GO_DOOR_TIME = 1;

    public static final int LAST_FOLLOW_TIME = 2;
    @Inject
    DoorToDoorContract.IDoorToDoorView mView;
    //选择城市
    private String province;
    //上门类型
    private String selectDoorType;
    //详细地址
    private String selectAddress;
    //上门情况
    private String visitSituation;
    //上门时间
    private String doorTime;
    //下次跟进时间
    private String nextFollowTime;

    private String remark;

    /**
     * selectPhotos holds only the real picks that get uploaded, while adapterPhotos backs the grid
     * and always ends with one "addPicture" placeholder tile.
     */
    private List<LocalMedia> selectPhotos = new ArrayList<>();
    private List<LocalMedia> adapterPhotos = new ArrayList<>();
    private ShowAddressAdapter showAddressAdapter;
    private SuggestionSearch mSuggestionSearch;

    private SuggestionResult.SuggestionInfo suggestionInfo;

    @Inject
    SaveResourceVisitInfoUseCase saveResourceVisitInfoUseCase;

    @Inject
    UploadFileUseCase uploadFileUseCase;

    /**
     * Parsed result of each finished upload; its size is compared with the photo count to tell
     * when every upload is done.
     */
    private List<UploadFileModel> responseBodies = new ArrayList<>();
    /**
     * Comma-joined data values from all uploads, filled just before submitDoorInfo and sent as the
     * visit image field.
     */
    private String uploadPicData;
    private String resourcesId;

    @Inject
    APIService apiService;
    /**
     * Created lazily by getAdapter, so getAdapter must run before setSelectList or deletePhoto,
     * which call notifyDataSetChanged on it.
     */
    private MultiTypeAdapter adapter;
    private LocationPositionUtils locationPositionUtils;

    @Override
    public void initArguments() {
        // Reads the resource id and seeds the grid with the placeholder tile. It wires the
        // suggestion listener, parses the bundled province JSON for the picker and starts location
        // updates.
        Intent intent = mView.fetchIntent();
        resourcesId = intent.getStringExtra("doortodoor_resourcesid");
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPictureType("addPicture");
        adapterPhotos.add(localMedia);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        String data = new ProvinceData().data;
        ConRegionsModel conRegionsModel = new Gson().fromJson(data, ConRegionsModel.class);
        mView.showProvince(conRegionsModel.getConRegions());
        locationPositionUtils = LocationPositionUtils.getInstance(mView.fetchContext());
        // The listener is registered before location starts, so fixes are delivered to
        // onLocationPosition.
        LocationPositionUtils.setOnLocationPositionListener(this);
        locationPositionUtils.startLoacation();
    }

    @Override
    public void submitOrderInfo(String remark) {
        this.remark = remark;
        if (TextUtils.isEmpty(this.doorTime)) {
            mView.showToast("请选择上门时间");
            return;
        }
        if (TextUtils.isEmpty(this.selectDoorType)) {
            mView.showToast("请选择上门类型");
            return;
        }
        if (TextUtils.isEmpty(selectAddress)) {
            mView.showToast("请选择上门地址");
            return;
        }
        if (TextUtils.isEmpty(visitSituation)) {
            mView.showToast("请选择上门情况");
            return;
        }
        if (TextUtils.isEmpty(nextFollowTime)) {
            mView.showToast("请选择下次跟进时间");
            return;
        }
        if (selectPhotos.isEmpty()) {
            mView.showToast("请选择上传的图片");
            return;
        }

        // Runs asynchronously; the save is triggered from the upload observers, not here.
        uploadPhoto(selectPhotos);

    }

    /**
     * 选择日期
     *
     * @param selectType 1上门时间 2下次跟进时间
     */
    @Override
    public void selectTime(final int selectType) {
        Calendar c = Calendar.getInstance();
        DateTimePicker picker = new DateTimePicker((Activity) mView.fetchContext(), 3);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The picker offers the dates from today to one month ahead. Calendar months are
        // zero-based and the picker's are one-based, hence the + 1.
        picker.setDateRangeStart(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        // Calendar clamps the day when the next month is shorter, so the 31st plus one month in a
        // 30-day month ends the range on the 30th.
        c.add(Calendar.MONTH, 1);
        picker.setDateRangeEnd(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Both fields are stored as "year-month-day hour:minute" built from the picker's
                // strings. Any selectType other than the two constants is ignored.
                switch (selectType) {
                    case GO_DOOR_TIME:
                        doorTime = String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, minute);
                        mView.showGodoorTime(year, month, day, hour, minute);
                        break;
                    case LAST_FOLLOW_TIME:
                        nextFollowTime = String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, minute);
                        mView.showGodoorLastTime(year, month, day, hour, minute);
                        break;
                }
            }
        });
        picker.show();

    }

    @Override
    public void setSelectList(List<LocalMedia> selectList) {
        selectPhotos.clear();
        adapterPhotos.clear();
        selectPhotos.addAll(selectList);
        adapterPhotos.addAll(selectList);
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPictureType("addPicture");
        adapterPhotos.add(localMedia);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deletePhoto(LocalMedia localMedia) {
        selectPhotos.remove(localMedia);
        adapterPhotos.remove(localMedia);
        adapter.getItems().remove(localMedia);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectDoorSituation(int position) {
        // The spinner position itself, as a string, is what is sent as the visit situation;
        // selectDoorType does the same for the visit type.
        visitSituation = String.valueOf(position);
    }

    @Override
    public List<LocalMedia> getSelectedItems() {
        return selectPhotos;
    }

    @Override
    public String[] getTypeData() {
        return mView.fetchContext().getResources().getStringArray(R.array.DoorTypeData);
    }

    @Override
    public String[] getDoorSituation() {
        return mView.fetchContext().getResources().getStringArray(R.array.DoorSituation);
    }

    @Override
    public void showProvince(String province) {
        this.province = province;
    }

    @Override
    public void getDetailedAddress(String keyword) {
        if (TextUtils.isEmpty(province)) {
            mView.showToast("请选择所在城市");
            return;
        }
        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                .keyword(keyword)
                .city(province));
    }

    @Override
    public void initAdapterListener(ShowAddressAdapter adapter) {
        this.showAddressAdapter = adapter;
        showAddressAdapter.getSelectCitySubject().subscribe(suggestionInfo -> {
            this.suggestionInfo = suggestionInfo;
            selectAddress = String.format(Locale.getDefault(), "%s %s %s", suggestionInfo.city, suggestionInfo.district, suggestionInfo.key);
            mView.showCityAddress(selectAddress);
        });
    }

    @Override
    public void sorftHidandShow() {
        ((Activity) mView.fetchContext()).getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // When the view's bottom is 2000 and the visible frame ends at 1200, the gap of
                // 800 exceeds 300, so the keyboard counts as shown.
                Rect rect = new Rect();
                ((Activity) mView.fetchContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The keyboard counts as shown when the visible frame ends above the view's bottom
                // by over 15% of its height, so a navigation bar is not taken for it.
                if ((bottom - rect.bottom) > bottom * 0.15) {
                    mView.softKeyboardShow(true);
                } else {
                    mView.softKeyboardShow(false);
                }
            }
        });
    }

    @Override
    public void selectDoorType(int position) {
        selectDoorType = String.valueOf(position);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Built once over adapterPhotos, so later edits to that list show up after
        // notifyDataSetChanged.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(adapterPhotos);
            adapter.register(LocalMedia.class, new MarkFileViewBinder(mView));
        }
        return adapter;
    }

    /**
     * 上传照片
     */
    private void uploadPhoto(final List<LocalMedia> uploadPics) {
        responseBodies.clear();
        final StringBuilder stringBuilde = new StringBuilder();
        mView.showLoading();
        for (int i = 0; i < uploadPics.size(); i++) {
            LocalMedia localMedia = uploadPics.get(i);
            File file = new File(localMedia.getPath());
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            apiService.uploadFile(part).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody responseBody) {
                            UploadFileModel uploadFileModel = new UploadFileModel();
                            try {
                                // If the body cannot be parsed, or a key is absent, the upload
                                // counts as failed and the model is not added, so the count
                                // never reaches the total and nothing is saved.
                                JSONObject jsonObject = new JSONObject(new String(responseBody.bytes()));
                                uploadFileModel.setMsg(jsonObject.getString("msg"));
                                uploadFileModel.setFilename(jsonObject.getString("fileName"));
                                uploadFileModel.setCode(jsonObject.getString("code"));
                                uploadFileModel.setData(jsonObject.getString("data"));
                                uploadFileModel.setHost(jsonObject.getString("host"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dismissLoading();
                                mView.showToast("图片上传失败");
                                return;
                            }
                            responseBodies.add(uploadFileModel);
                            if (uploadPics.size() == responseBodies.size()) {
                                stringBuilde.append(uploadFileModel.getData());
                            } else {
                                stringBuilde.append(uploadFileModel.getData()).append(",");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A transport failure only hides the loading view and shows a toast;
                            // no save is attempted.
                            mView.dismissLoading();
                            mView.showToast("图片上传失败");
                        }

                        @Override
                        public void onComplete() {
                            // Only a completion that finds every response collected saves the
                            // visit.
                            if (uploadPics.size() == responseBodies.size()) {
                                uploadPicData = stringBuilde.toString();
                                mView.dismissLoading();
                                submitDoorInfo();
                            }

                        }
                    });
        }

    }

    private void submitDoorInfo() {
        // Copies every stored form field into the save request, and uploadPicData carries the
        // joined upload results.
        SaveResourceVisitInfoUseCase.Request request = new SaveResourceVisitInfoUseCase.Request();
        request.setResourcesId(resourcesId);
        request.setVisitTime(doorTime);
        request.setVisitType(selectDoorType);
        request.setVisitAddress(selectAddress);
        request.setVisitSituation(visitSituation);
        request.setNextFollowTime(nextFollowTime);
        request.setVisitImg(uploadPicData);
        request.setRemark(remark);
        // The call is bound to the view's lifecycle; loading is shown on subscribe and hidden on
        // terminate.
        saveResourceVisitInfoUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doOnTerminate(() -> mView.dismissLoading())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        // On success it posts an EventTransferModel of type 3 on RxBus, sets
                        // result 103 on the activity and finishes it. Otherwise the server message
                        // is shown as a toast.
                        if (objectResponse.isSuccess()) {
                            EventTransferModel eventTransferModel = new EventTransferModel();
                            eventTransferModel.setEventType(3);
                            RxBus.getInstance().post(eventTransferModel);
                            ((Activity) mView.fetchContext()).setResult(103);
                            mView.finishActivity();
                        } else {
                            mView.showToast(objectResponse.getMsg());
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives suggestion results for getDetailedAddress; a null result or a null list is ignored,
     * so the view keeps its previous list.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            mView.showDetaileAddress(res.getAllSuggestions());
        }
    };

    @Override
    public void onLocationPosition(BDLocation bdLocation) {
        // A location fix replaces any province set through showProvince, and that province becomes
        // the city for later suggestion searches.
        this.province = bdLocation.getProvince();
        mView.onSelectCity(bdLocation.getProvince(), bdLocation.getCity());
    }

    @Override
    public void onDestroy() {
        if (locationPositionUtils != null) {
            locationPositionUtils.stopLoacaion();
        }
    }
}
