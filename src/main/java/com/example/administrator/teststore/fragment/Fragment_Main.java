/*
 * Builds the store's home screen. initViews inflates the data-bound layout, reads the saved login
 * token and creates four request helpers that report back to this fragment; initListener wires
 * every button and then calls loaderData, so it depends on initViews having run first. Each
 * success callback turns its returned list into a grid, the banner or the ad image, and each
 * failure callback shows a toast. The token read once in initViews gates sharing, chat and the
 * admission check. The user-index reply stores the chat account that openChat later reads, and
 * sets create_time for the share button.
 */
package com.example.administrator.teststore.fragment;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.example.administrator.teststore.Activity_Booking_Datail;
import com.example.administrator.teststore.Activity_Commodity_Datail;
import com.example.administrator.teststore.Activity_Commodity_List;
import com.example.administrator.teststore.Activity_EnterShop_Datail;
import com.example.administrator.teststore.Activity_Enter_Datail;
import com.example.administrator.teststore.Activity_Enter_Ok;
import com.example.administrator.teststore.Activity_Enter_On;
import com.example.administrator.teststore.Activity_Promotion_List;
import com.example.administrator.teststore.Activity_Purchase_List;
import com.example.administrator.teststore.Activity_Search_Datail;
import com.example.administrator.teststore.Activity_Store_Datail;
import com.example.administrator.teststore.Fragment_Base;
import com.example.administrator.teststore.R;
import com.example.administrator.teststore.adapter.AdaoterGoodsHotBeanLists;
import com.example.administrator.teststore.adapter.AdapterGoodsBestBeanLists;
import com.example.administrator.teststore.adapter.Fragment_Main_Pro_Adapter;
import com.example.administrator.teststore.adapter.Fragment_Main_Type_Adapter;
import com.example.administrator.teststore.bean.Fragment_Main_Pro_Bean;
import com.example.administrator.teststore.bean.Fragment_Main_Type_Bean;
import com.example.administrator.teststore.databinding.FragmentMainMainBinding;
import com.example.administrator.teststore.entity.Adlists;
import com.example.administrator.teststore.entity.TypeRec;
import com.example.administrator.teststore.entity.UserIndex;
import com.example.administrator.teststore.uit.CustomerControl_ProgressBar;
import com.example.administrator.teststore.uit.TimeUit;
import com.example.administrator.teststore.web.Web_OnPoastAdlistsList;
import com.example.administrator.teststore.web.Web_OnPoastAdmissionIsAdmission;
import com.example.administrator.teststore.web.Web_OnPoastGoodsLists;
import com.example.administrator.teststore.web.Web_OnPoastTypeRec;
import com.example.administrator.teststore.web.Web_OnPoastUserIndex;
import com.example.administrator.teststore.web.initer.Interface_OnPoastAdmissionIsAdmission;
import com.example.administrator.teststore.web.initer.Interface_OnPoastGoodsLists;
import com.example.administrator.teststore.web.initer.Interface_OnPoastTypeRec;
import com.example.administrator.teststore.web.initer.Interface_OnPoastUserIndex;
import com.example.administrator.teststore.web.initer.OnItemCommClick;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Main extends Fragment_Base implements Interface_OnPoastUserIndex,
        Interface_OnPoastGoodsLists, Interface_OnPoastAdmissionIsAdmission, Interface_OnPoastTypeRec {
    private static final int THUMB_SIZE = 150;

    /**
     * Assigned in initViews; every listener and callback reaches its views through it, so none of
     * them may run before initViews.
     */
    private FragmentMainMainBinding binding;

    /**
     * The host activity captured in initViews; it is null until then, and all toasts and intents
     * here use it.
     */
    private Context context;

    /**
     * Recreated on each success callback: the category grid uses 5 columns, and the recommended
     * and hot goods grids use 2.
     */
    private GridLayoutManager fragment_main_type_manager;
    private GridLayoutManager fragment_main_pro_manager;

    private GridLayoutManager fragment_main_bres_manager;
    private GridLayoutManager fragment_main_hot_manager;

    private Fragment_Main_Type_Adapter fragment_main_type_adapter;
    private Fragment_Main_Pro_Adapter fragment_main_pro_adapter;

    private AdaoterGoodsHotBeanLists adaoterGoodsHotBeanLists;
    private AdapterGoodsBestBeanLists adapterGoodsBestBeanLists;

    private List<Fragment_Main_Type_Bean> fragment_main_type_beans = new ArrayList<>();
    private List<Fragment_Main_Pro_Bean> fragment_main_pro_beans = new ArrayList<>();

    private Web_OnPoastAdlistsList web_OnPoastAdlistsList;
    private Web_OnPoastGoodsLists web_onPoastGoodsLists;
    private Web_OnPoastAdmissionIsAdmission web_onPoastAdmissionIsAdmission;
    private Web_OnPoastUserIndex web_onPoastUserIndex;
    private Web_OnPoastTypeRec web_onPoastTypeRec;
    private CustomerControl_ProgressBar progress;
    /**
     * Read once in initViews. Null or empty means not logged in, because TextUtils.isEmpty treats
     * both the same. A login that happens after the view is built is not seen until initViews runs
     * again.
     */
    private String token;
    /**
     * Null until the user-index reply arrives, so it stays null if that request failed or was
     * never sent because there was no token.
     */
    private String create_time;
    /**
     * Created in initViews and used only by the share button to hand requests to WeChat.
     */
    private IWXAPI api;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private int mTargetScene = SendMessageToWX.Req.WXSceneSession;

    /**
     * Returns a bare instance with no arguments; all state is set up later in initViews.
     */
    public static Fragment_Main getInstance() {
        return new Fragment_Main();
    }

    @Override
    protected void initVariable() {
    }

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent passed, nothing is attached here; the root returned below is the view the
        // caller places.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_main, null, false);
        context = getActivity();
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        token = TimeUit.Timeuit_getTimes(context, "token");
        // Each helper gets this fragment as its callback, so its replies land in the matching
        // on...Success or ...Failde method below.
        web_onPoastGoodsLists = new Web_OnPoastGoodsLists(context, this);
        web_onPoastAdmissionIsAdmission = new Web_OnPoastAdmissionIsAdmission(context, this);
        web_onPoastTypeRec = new Web_OnPoastTypeRec(context,this);
        web_onPoastUserIndex = new Web_OnPoastUserIndex(context,this);
        return binding.getRoot();
    }

    @Override
    protected void initListener() {

        binding.imageFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isEmpty covers both a null and an empty token, so either one shows the
                // not-logged-in message.
                if(TextUtils.isEmpty(token)){
                    Toast.makeText(context, R.string.main_weilog, Toast.LENGTH_SHORT).show();
                }else{
                    // The web page URL is the fallback that older clients open; the path selects
                    // the page inside the mini program.
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "http://erp.shop.example"; // 兼容低版本的网页链接
                    // Copies whatever create_time holds at click time, which is null if the
                    // user-index reply has not arrived.
                    miniProgramObj.userName =create_time;    // 小程序
                    miniProgramObj.path="pages/taojian/taojian";            //小程序路径
                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = "cgw miniProgram";                    // 小程序消息title
                    msg.description = "this is miniProgram's description";               // 小程序消息desc
                    // Decodes the app icon and scales it to 200 by 200. The full-size source is
                    // then recycled because only the scaled copy is encoded.
                    Bitmap tmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.zhuomiantubiao);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(tmp, 200, 200, true);
                    tmp.recycle();
                    // The true flag asks the helper to recycle thumbBmp after compressing it into
                    // the byte array used as the cover image.
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);                      // 小程序消息封面图片

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "";
                    req.scene = mTargetScene;
                    req.message = msg;
                    // Hands the request to the WeChat app; this fragment does not observe the
                    // result.
                    api.sendReq(req);

                }
            }
        });
        binding.imageXiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chat button is gated twice: here on the token, and inside openChat on the
                // stored account.
                if(TextUtils.isEmpty(token)){
                    Toast.makeText(context, R.string.main_weilog, Toast.LENGTH_SHORT).show();
                }else{
                    openChat();
                }
            }
        });

        binding.idSearchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), Activity_Search_Datail.class);
                startActivity(intent);
            }
        });
        binding.imageAdvertisingData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        binding.linearMainDianpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentStore = new Intent(context, Activity_Store_Datail.class);
                startActivity(intentStore);
            }
        });
        binding.linearMainPintuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentBooking = new Intent(context, Activity_Booking_Datail.class);
                // The booking screen is always opened with an empty status extra from here.
                intentBooking.putExtra("status","");
                startActivity(intentBooking);
            }
        });
        binding.linearMainRuzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(token)){
                    Toast.makeText(context, R.string.main_weilog, Toast.LENGTH_SHORT).show();
                }else{
                    // The admission request's reply decides which screen opens, in
                    // onPoastAdmissionIsAdmissionSuccess; nothing is opened here.
                    web_onPoastAdmissionIsAdmission.onPoastAdmissionIsAdmission();
                }
            }
        });
        binding.linearMainCuxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPromotion = new Intent(context, Activity_Promotion_List.class);
                startActivity(intentPromotion);
            }
        });
        binding.linearMainCaigou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentPurchase = new Intent(context, Activity_Purchase_List.class);
                startActivity(intentPurchase);
            }
        });
        binding.relativeData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentdata = new Intent(context, Activity_Commodity_List.class);
                // The same list screen is opened with type "rec" here and "hot" below, while
                // category taps open it with a categoryId extra instead.
                intentdata.putExtra("type","rec");
                startActivity(intentdata);
            }
        });
        binding.relativeHouData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intenthoudata = new Intent(context, Activity_Commodity_List.class);
                intenthoudata.putExtra("type","hot");
                startActivity(intenthoudata);
            }
        });
        // Runs after all listeners are set, and uses the helpers built in initViews.
        loaderData();
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void loaderData() {
        // The category and goods requests need no login and always run; the user-index request
        // sends the token, so it runs only when one exists.
        web_onPoastTypeRec.onPoastTypeRec();
        web_onPoastGoodsLists.onPoastGoodsLists();
        if(!TextUtils.isEmpty(token)){
            web_onPoastUserIndex.OnPoastUserIndex(token);
        }
    }

    /**
     * 建立聊天窗口
     */
    private void openChat() {
        // Reads the array written by onPoastUserIndexSuccess under the same "data" key.
        String[] imAccount = TimeUit.getData(context, "data");
        // A one-element result is treated as no stored account and shows the not-logged-in toast;
        // otherwise index 0 is the uid and index 1 the password.
        if (imAccount.length != 1) {
            String im_uid = imAccount[0];
            String im_password = imAccount[1];
            // Gets the chat kit for this uid. A successful login then opens the kit's conversation
            // screen from the callback.
            final YWIMKit mIMKit = YWAPI.getIMKitInstance(im_uid, "YOUR_IM_APP_KEY");
            IYWLoginService loginService = mIMKit.getLoginService();
            YWLoginParam loginParam = YWLoginParam.createLoginParam(im_uid, im_password);
            loginService.login(loginParam, new IWxCallback() {
                @Override
                public void onSuccess(Object... arg0) {
                    Intent intent = mIMKit.getConversationActivityIntent();
                    startActivity(intent);
                }

                @Override
                public void onProgress(int arg0) {

                }

                @Override
                public void onError(int errCode, String description) {
                    // A login failure is only logged with its code; the user sees no message.
                    Log.d("aa", errCode + "");
                }
            });
        } else {
            Toast.makeText(context, R.string.main_weilog, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPoastAdmissionIsAdmissionSuccess(String verify_reply, String status) {
        // Maps the status string to a screen: "-3" goes to Activity_Enter_Datail, "-1" to
        // Activity_Enter_On, "0" to Activity_EnterShop_Datail, and "1" to Activity_Enter_Ok.
        // Calling equals on the literal means a null status cannot throw and falls to the last
        // branch.
        if ("-3".equals(status)) {
            Intent intentEnter = new Intent(context, Activity_Enter_Datail.class);
            intentEnter.putExtra("edit", "edit");
            startActivity(intentEnter);

        } else if ("-1".equals(status)) {
            Intent intentEnter = new Intent(context, Activity_Enter_On.class);
            intentEnter.putExtra("edit", "edit");
            startActivity(intentEnter);

        } else if ("0".equals(status)) {
            Intent intentEnter = new Intent(context, Activity_EnterShop_Datail.class);
            intentEnter.putExtra("edit", "edit");
            startActivity(intentEnter);

        } else if ("1".equals(status)) {
            Intent intentEnter = new Intent(context, Activity_Enter_Ok.class);
            intentEnter.putExtra("edit", "edit");
            startActivity(intentEnter);

        } else {
            // Any other status, null included, opens the same screen as "-3".
            Intent intentEnter = new Intent(context, Activity_Enter_Datail.class);
            intentEnter.putExtra("edit", "edit");
            startActivity(intentEnter);

        }
    }

    @Override
    public void onPoastAdmissionIsAdmissionFailde(String errorMessage) {
        // progress is null-checked because this path can run when no dialog has been assigned.
        if (progress != null) {
            progress.dismiss();
        }
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPoastTypeRecSuccess(final List<TypeRec.DataBean> dataBeen) {
        // Five columns per row, so 10 categories fill 2 rows.
        fragment_main_type_manager = new GridLayoutManager(getContext(), 5);
        fragment_main_type_adapter = new Fragment_Main_Type_Adapter(this, dataBeen);
        binding.fragmentMainTuijian.setLayoutManager(fragment_main_type_manager);
        binding.fragmentMainTuijian.setAdapter(fragment_main_type_adapter);
        // Nested scrolling is disabled so the grid does not scroll on its own inside the page's
        // scrolling and instead moves with the page.
        binding.fragmentMainTuijian.setNestedScrollingEnabled(false);
        fragment_main_type_adapter.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                // Reads the id from the list captured at bind time. It is sent as a string, so id
                // 12 travels as "12".
                int categoryId = dataBeen.get(position).getId();
                Intent intent = new Intent(getContext(), Activity_Commodity_List.class);
                intent.putExtra("categoryId",""+categoryId);
                startActivity(intent);
            }
        });
    }
    @Override
    public void onPoastTypeRecFailde(String errorMessage) {
            Toast.makeText(context,errorMessage,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOnPoastGoodsBestRecBeanListsSuccess(final List<Adlists.DataBean.RecBean> recBeen) {
        // The section header stays hidden until recommended goods arrive, so an empty screen shows
        // no orphan title.
        binding.textBresName.setVisibility(View.VISIBLE);
        fragment_main_pro_adapter = new Fragment_Main_Pro_Adapter(this, recBeen);
        binding.fragmentMainProRlv.setAdapter(fragment_main_pro_adapter);
        fragment_main_pro_manager = new GridLayoutManager(getContext(), 2);
        binding.fragmentMainProRlv.setLayoutManager(fragment_main_pro_manager);
        binding.fragmentMainProRlv.setNestedScrollingEnabled(false);
        fragment_main_pro_adapter.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(getContext(), Activity_Commodity_Datail.class);
                // Converts the tapped item's id to the string extra the detail screen receives,
                // for example 7 becoming "7".
                int goodsid = recBeen.get(position).getId();
                intent.putExtra("goodsid",""+goodsid);
                getContext().startActivity(intent);
            }
        });
    }
    @Override
    public void onOnPoastGoodsHotBeanListsSuccess(final List<Adlists.DataBean.HotBean> hotBeen) {
        // Mirrors the recommended-goods setup: header shown, a 2-column grid, and taps opening the
        // goods detail screen by id.
        binding.textHotName.setVisibility(View.VISIBLE);
        adaoterGoodsHotBeanLists = new AdaoterGoodsHotBeanLists(this,hotBeen);
        binding.fragmentMainHotRlv.setAdapter(adaoterGoodsHotBeanLists);
        fragment_main_hot_manager = new GridLayoutManager(getContext(),2);
        binding.fragmentMainHotRlv.setLayoutManager(fragment_main_hot_manager);
        binding.fragmentMainHotRlv.setNestedScrollingEnabled(false);
        adaoterGoodsHotBeanLists.setItemClickListener(new OnItemCommClick() {
            @Override
            public void setOnItemClickListener(int position) {
                Intent intent = new Intent(getContext(), Activity_Commodity_Datail.class);
                int goodsid = hotBeen.get(position).getId();
                intent.putExtra("goodsid",""+goodsid);
                getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void onOnPoastGoodsBestBeanListsSuccess(List<Adlists.DataBean.AdBean> dataBean) {
        // A reply that arrives after the fragment has left its activity has no screen to load into.
        if (getActivity() == null) {
            return;
        }
        // Every ad loads into the same single ImageView. Glide replaces an earlier request on the
        // same target, so with three ads the last one's image is what remains.
        for(Adlists.DataBean.AdBean data:dataBean){
            // Each backslash in the path becomes two forward slashes, so "img\a.jpg" turns into
            // "img//a.jpg".
            String ima =  data.getPath_mobile().replace("\\","//");
            Glide.with(getActivity()).load(ima).placeholder(R.drawable.zhanwei).into(binding.imageAdvertisingData);
                    }
    }

    @Override
    public void onOnPoastGoodsListsFailde(String errorMessage) {
        Toast.makeText(context,"2131231307",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOnPoastGoodsNewBeanListsSuccess(List<Adlists.DataBean.BannerBean> dataBean) {
        // Banner paths get the same backslash rewrite as the ad image before being handed to the
        // banner as URLs.
        List<String> list = new ArrayList<>();
        for(Adlists.DataBean.BannerBean data:dataBean){
            String ima =  data.getPath_mobile().replace("\\","//");
            list.add(ima);
        }
        // The creator supplies a new LocalImageHolderView for each page, and the banner binds each
        // URL in list to one through UpdateUI.
        binding.fragmentMainCb.setPages(new CBViewHolderCreator() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list)
                .setPointViewVisible(false)
                .startTurning(2000)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setManualPageable(true);
    }

    /**
     * Stores the chat credentials for openChat and keeps create_time for the share button.
     */
    @Override
    public void onPoastUserIndexSuccess(UserIndex.DataBean dataBean) {
        String im_uid = dataBean.getIm_uid();
        String im_password = dataBean.getIm_password();
        // The element order here (uid, then password) must match the reads in openChat.
        // Swapping it would log in with the password as the user id.
        String[] imAccount = {im_uid,im_password};
        TimeUit.setDataAdd(context,imAccount,"data");
        // Concatenating with "" turns whatever type the bean returns into the String the share
        // button copies.
        create_time = dataBean.getCreate_time()+"";
    }
    @Override
    public void onPoastUserIndexFailde(String errorMessage) {
        // Only a toast is shown; the stored chat account and create_time keep whatever earlier
        // values they had.
        Toast.makeText(context,errorMessage,Toast.LENGTH_SHORT).show();
    }

    /**
     * 实现ViewPager ImageView view 这里使用了ConvenientBanner 这个框架
     */
    private class LocalImageHolderView implements Holder<String> {
        /**
         * Set in createView and read by UpdateUI, so UpdateUI depends on createView having run on
         * the same holder.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            //你可以通过layout文件来创建，也可以用代码创建，不一定是Image，任何控件都可以进行翻页
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the whole page regardless of its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, String data) {
            // The placeholder shows until the download finishes, or stays if it fails.
            Glide.with(context).load(data).placeholder(R.drawable.zhanwei).into(imageView);
        }
    }
}
