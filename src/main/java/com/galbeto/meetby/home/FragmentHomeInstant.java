/*
 * Shows the logged-in user's avatar at the center with a wave animation while a random-search
 * request runs, then places each returned user as a PointChatView on a ring around that avatar.
 * loadUsers clears the previous views and users, builds the request from the saved filter or a
 * default one, and routes both success and error to showUsers, which lays out the new views and
 * stops the wave. The users and chatViews lists are shared by every method and are created in
 * onLazyInit, so that must run before onClicked, loadUsers or onLazyResume. The request button
 * opens a dialog in which bindProfile shows a random remaining user; each button press removes
 * that user, and once none remain the fragment reloads or, for non-gold members out of daily
 * quota, opens the VIP purchase screen.
 */
package com.galbeto.meetby.home;

import app.account.AccountManager;
import app.account.BaseManager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.galbeto.core.entity.DCUserInfo;
import com.galbeto.meetby.R;
import com.galbeto.meetby.common.frame.BaseFragment;
import com.galbeto.meetby.home.view.InstantProfileView;
import com.galbeto.meetby.home.view.PointChatView;
import com.galbeto.meetby.home.view.WaveView;
import com.galbeto.pb.app.ProtocolAppCmd;
import com.galbeto.pb.app.ProtocolAppSns;
import com.galbeto.pb.app.ProtocolAppSync;
import com.galbeto.pb.core.ProtocolCommon;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rxjava.rxlife.RxLife;

import app.util.ListUtils;

import app.profile.ActivityLauncher;
import app.profile.DialogHelper;

import io.reactivex.Observable;
import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.push.ChatController;
import app.push.RandomSearchMapper;

import toast.CustomToast;

import app.usersettings.UserSettingsManager;

import app.util2.Logger;

public class FragmentHomeInstant extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.root_container)
    public ConstraintLayout rootContainer;

    @BindView(R.id.login_avatar)
    public QMUIRadiusImageView loginAvatar;

    @BindView(R.id.view_wave)
    public WaveView waveView;

    /**
     * Views currently added to rootContainer, tracked so the next load can remove them.
     */
    public ArrayList<PointChatView> chatViews;
    /**
     * Users not yet acted on in the profile dialog; refilled by showUsers and cleared by
     * loadUsers.
     */
    public ArrayList<DCUserInfo> users;

    /**
     * True from the moment loadUsers sends a request until showUsers handles the result, so
     * overlapping loads are ignored.
     */
    public boolean loading = false;

    /**
     * Reached through RequestClickListener; with no users left it reloads instead of opening a
     * dialog that would have nothing to show.
     */
    @OnClick
    public void onClicked(View view) {

        if (users.size() <= 0) {
            loadUsers();
            return;
        } else {
            InstantProfileView contentView = new InstantProfileView(getContext());
            DialogHelper.CustomViewBuilder builder = new DialogHelper.CustomViewBuilder(getContext());
            builder.customView = contentView;
            QMUIDialog dialog = builder.create();
            dialog.show();
            dialog.setCanceledOnTouchOutside(true);

            bindProfile(dialog, contentView);
        }
    }

    @Override
    public final void onLazyInit() {

        chatViews = new ArrayList<>();
        users = new ArrayList<>();

        // Tied to this fragment's lifecycle; gender 1 gets the male placeholder and any other
        // value the female one while the original-size avatar loads.
        UserSettingsManager.INSTANCE.userInfoLive.observe(this, new Observer<DCUserInfo>() {
            @Override
            public void onChanged(DCUserInfo userInfo) {
                if (userInfo != null) {
                    boolean male;
                    male = userInfo.getGender() == 1 ? true : false;
                    int gender;
                    if (male) {
                        gender = R.mipmap.ic_gender_male;
                    } else {
                        gender = R.mipmap.ic_gender_female;
                    }

                    String userHeadUrl = userInfo.getSizedHeadUrl(
                            ProtocolCommon.PictureSizeType.PicSizeTypeOriginal);

                    Glide.with(getContext())
                            .load(userHeadUrl)
                            .placeholder(gender)
                            .into(loginAvatar);
                }
            }
        });

        if (users.size() <= 0) {
            loadUsers();
        }
    }

    /**
     * Receives the mapped search result, or null from the error path in loadUsers; both end with
     * loading cleared and the wave stopped.
     */
    public final void showUsers(List<DCUserInfo> users) {

        loading = false;

        boolean empty = ListUtils.isEmpty(users);
        if (empty) {
            boolean show = false;
            // The empty-result toast appears only when this fragment and every ancestor fragment
            // report a true user-visible hint, so a hidden tab stays silent.
            if (getUserVisibleHint()) {

                boolean hidden = false;
                Fragment parent = getParentFragment();
                while (parent != null) {

                    if (!parent.getUserVisibleHint()) {
                        hidden = true;
                        break;
                    }
                    parent = parent.getParentFragment();
                }
                if (!hidden) {
                    show = true;
                }
            }

            if (show) {
                Context context = getContext();
                CustomToast.custom(context, context.getString(R.string.instant_request_no_data_tips),
                        AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp), ContextCompat.getColor(context, R.color.infoColor),
                        ContextCompat.getColor(context, R.color.defaultTextColor), 0).show();
            }
            waveView.running = false;
            return;
        } else {
            // The parameter shadows the field; this appends the new batch to the shared list that
            // bindProfile picks from.
            this.users.addAll(users);
        }

        Random random = new Random();
        ArrayList<ConstraintLayout.LayoutParams> paramsList = new ArrayList<>();
        // Users sit on rings between 120dp and half the screen width, in 45px steps; at 1080px
        // wide and density 3, radiusDelta is 360 and maxStep is (540 - 360) / 45 = 4, giving radii
        // 405, 450, 495 or 540. nextInt needs maxStep above zero, so half the width must exceed
        // 120dp plus 45px.
        int radiusDelta = QMUIDisplayHelper.dpToPx(120);
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int step = 45;
        int maxStep = ((displayMetrics.widthPixels / 2 - radiusDelta) / 45);
        float angleStep = 30;

        for (Object obj : users) {
            DCUserInfo user = (DCUserInfo) obj;

            PointChatView chatView = new PointChatView(getContext());
            String nick = ((DCUserInfo) user).getName2();
            String avatarUrl = user.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle);
            int gender;

            boolean male = (((DCUserInfo) user).getGender() == 1) ? true : false;
            if (male) {
                gender = R.mipmap.ic_gender_male;
            } else {
                gender = R.mipmap.ic_gender_female;
            }
            Glide.with(chatView).load(avatarUrl)
                    .placeholder(gender)
                    .into(chatView.avatar);
            chatView.tvName.setText(nick);

            int avatarWidth = QMUIDisplayHelper.dpToPx(80);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.circleConstraint = R.id.login_avatar;
            // The first pick is one of twelve angles, 0 to 330 degrees in 30-degree steps.
            params.circleAngle = random.nextInt(12) * angleStep;
            params.circleRadius = radiusDelta + (random.nextInt(maxStep) + 1) * step;

            // Allows five re-picks: the check runs with tryCount 5 down to 0, and after the last
            // one the position is kept even if it still overlaps.
            int tryCount = 5;
            while (true) {
                boolean isDisjoint = true;
                for (Object p : paramsList) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) p;
                    double a, b;
                    // a always holds the larger of the two radii and b the smaller.
                    if ((layoutParams).circleRadius > params.circleRadius) {
                        b = params.circleRadius;
                        a = layoutParams.circleRadius;
                    } else {
                        a = params.circleRadius;
                        b = layoutParams.circleRadius;
                    }

                    // Distance between the two centers on rings of radius a and b, separated by
                    // the angle difference; for a = b = 405 and 30 degrees, x = 202.5, y ≈ 54.3
                    // and the distance ≈ 209.6px, under an 80dp avatar width (240px at density 3),
                    // so the spot counts as overlapping.
                    double x = b * Math.sin(Math.abs(params.circleAngle - layoutParams.circleAngle) * Math.PI / 180);
                    double y = a - b * Math.cos(Math.abs(params.circleAngle - layoutParams.circleAngle) * Math.PI / 180);

                    double distance = Math.sqrt(x * x + y * y);
                    if (distance < avatarWidth) {
                        isDisjoint = false;
                        break;
                    }
                }
                if (isDisjoint || tryCount <= 0) {
                    break;
                } else {
                    // Re-picks use eight angles, 0 to 315 degrees in 45-degree steps, rather than
                    // the first pick's 30-degree grid.
                    params.circleAngle = random.nextInt(8) * 45;
                    params.circleRadius = radiusDelta + (random.nextInt(maxStep) + 1) * step;
                }
                tryCount--;
            }

            // Zero means all five re-picks were spent, whether or not the last one was clear.
            if (tryCount == 0) {
                Logger.logDebug("Random", "random conflict");
            }

            chatView.setLayoutParams(params);
            // Later users in this batch are checked against this position.
            paramsList.add(params);

            // 透明渐变动画
            chatView.setVisibility(View.VISIBLE);
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setInterpolator(new DecelerateInterpolator());
            // Fades in over 1200 ms, and fillAfter keeps the view fully opaque once the animation
            // ends.
            animation.setDuration(1200);
            animation.setFillAfter(true);
            chatView.startAnimation(animation);

            rootContainer.addView(chatView);
            chatViews.add(chatView);
        }

        waveView.running = false;
    }

    public final void loadUsers() {

        if (loading) {
            return;
        }

        //清除原来的形象
        for (Object obj : chatViews) {
            PointChatView chatView = (PointChatView) obj;
            rootContainer.removeView(chatView);
        }
        chatViews.clear();
        // Clearing users here makes a fresh batch replace the old one rather than add to it.
        users.clear();

        loading = true;
        WaveView waveView = this.waveView;
        // Starts the wave only if it is not already running, by invoking its animRunnable
        // directly.
        if (!waveView.running) {
            waveView.running = true;
            waveView.animRunnable.run();
        }

        UserSettingsManager setting = UserSettingsManager.INSTANCE;
        BaseManager manager = (ChatController) setting.moduleRegistry.get(ChatController.class);
        ProtocolAppSync.UserFilterSetting filterSetting = setting.getUserFilterSetting();
        // The saved filter is copied into a builder; with none saved, the default asks for both
        // genders, ages 18 to 90 and any location.
        ProtocolAppSync.UserFilterSetting.Builder builder = filterSetting != null ? filterSetting.toBuilder()
                : ProtocolAppSync.UserFilterSetting.newBuilder().addGenders(ProtocolCommon.Gender.Gender_Male)
                .addGenders(ProtocolCommon.Gender.Gender_Female)
                .setAgeRange(ProtocolCommon.IntValueRange.newBuilder().setMinValue(18L).setMaxValue(90L).build())
                .setLocFilter(ProtocolAppSync.LocationFilter.newBuilder()
                .setType(ProtocolAppSync.LocationFilter.LocationType.LocationTypeAnyWhere).build());
        ProtocolAppSns.SnsRandomSearchReq req = ProtocolAppSns.SnsRandomSearchReq.newBuilder().setFilter(builder)
                .build();
        // The request goes out through the account module of the ChatController's session, paired
        // with the random-search response parser and command name.
        Observable task = ((AccountManager) manager.session).getAccountModule()
                .sendRequest(req, ProtocolAppSns.SnsRandomSearchResp.parser(), 1025,
                        ProtocolAppCmd.CsAppCmd.AppCmd_CsSnsRandomSearchReq.name());
        RandomSearchMapper mapper = new RandomSearchMapper();
        Observable request = task.map(mapper);
        // RxLife ties the subscription to this fragment's lifecycle; errors also reach showUsers,
        // so loading is reset and the wave stopped.
        RxLife.as(this).apply(request).subscribe(result -> showUsers((List<DCUserInfo>) result), error -> showUsers(null));
    }

    /**
     * Picks a random remaining user, so users must be non-empty; onClicked checks this before the
     * first call and the recursive call runs only when users remain. Each call sets a new listener
     * on both buttons, replacing the previous one, and that listener captures this pick's index
     * and user.
     */
    public final void bindProfile(QMUIBaseDialog qmuiDialog, InstantProfileView contentView) {

        final int index = new Random().nextInt(users.size());
        final DCUserInfo userInfo = users.get(index);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (v.getId() == R.id.btn_request) {

                    // Skipping removes the shown user; while others remain, the same dialog is
                    // rebound to another random one.
                    users.remove(index);

                    if (users.size() <= 0) {
                        qmuiDialog.dismiss();

                        UserSettingsManager userSettingsManager = UserSettingsManager.INSTANCE;

                        // Gold members always reload; others must get a daily quota slot, with the
                        // limit taken from the purchase strategy and a random value from 1 to
                        // 100000 passed with the two keys, or the VIP purchase screen opens
                        // instead.
                        boolean canOpenChat = true;
                        boolean vip = userSettingsManager.isGoldMember();
                        if (!vip) {
                            long value = new Random().nextInt(100000) + 1;
                            int maxLimit = userSettingsManager.getPurchaseStrategy().getFreeOnlineUserRequestRoundCountEveryday();
                            canOpenChat = userSettingsManager.tryAcquireDailyQuota(maxLimit, "key_free_instant_uuid", value, "key_free_instant_time");
                        }

                        if (!canOpenChat) {
                            ActivityLauncher.openVipPurchase(getContext());
                        } else {
                            loadUsers();
                        }

                    } else {
                        bindProfile(qmuiDialog, contentView);
                    }
                } else if (v.getId() == R.id.btn_chat) {

                    // Chatting removes the user too, but leaves the rest in users for the next
                    // dialog.
                    users.remove(index);

                    // The IM target id is built from the user's uuid by the IM manager, then a
                    // private chat opens over the current activity.
                    String targetId = UserSettingsManager.INSTANCE.getImManager().buildImUserId(userInfo.uuid);
                    RongIM.getInstance().startPrivateChat(getActivity(), targetId, null);

                    qmuiDialog.dismiss();
                }
            }
        };
        int gender = userInfo.getGender() == 1 ? R.mipmap.ic_gender_male : R.mipmap.ic_gender_female;
        Glide.with(contentView).load(userInfo.getSizedHeadUrl(ProtocolCommon.PictureSizeType.PicSizeTypeMiddle))
                .placeholder(gender)
                .into(contentView.avatar);
        contentView.tvName.setText(userInfo.getDisplayTitle());
        contentView.tvSignature.setText(userInfo.getSignature());
        contentView.btnRequest.setOnClickListener(listener);
        contentView.btnChat.setOnClickListener(listener);
    }


    @Override
    public final void onLazyResume() {
        super.onLazyResume();

        // Reloads on resume only when no users remain, for example after each shown user was
        // skipped or chatted with.
        if (users.size() <= 0) {
            loadUsers();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_instant;
    }

    /**
     * Views are bound by FragmentHomeInstant_ViewBinding, so nothing further is set up here.
     */
    @Override
    public final void initView() {

    }

}
