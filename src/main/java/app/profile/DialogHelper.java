/*
 * Builds and shows QMUI dialogs: a birth-date picker, a single-choice menu, message and confirm
 * boxes, and two builder subclasses for length-limited text input and caller-supplied views. Each
 * show method configures a builder, wires button or item listeners, then creates and shows the
 * dialog. Results go to the caller through the nested listener interfaces, while confirm buttons
 * reuse DismissClickListener and DelegatingClickListener.
 */
package app.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.DatePicker;

import app.util.ListUtils;
import app.sync.Key;
import app.util2.ResourceUtils;

import com.galbeto.meetby.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 構造（UIヘルパ）：提示/入力/選択など一般対話框の封装
　ファイルの要点：メッセージ/確認/日付/選択/最大長制限の各形態を提供（QMUI使用）
ロジックの流れ：各メソッドでBuilder設定 → コールバック受け取り → 結果を通達
*/
public final class DialogHelper
{

    /*
      功能：日付選択ダイアログ（18年前の年より後は選択不可）
      参数：currentTimestampSeconds=現在値（秒）, listener=選択コールバック
      返回：なし（dialogを表示）
    */
    public static void showDatePicker(Context context, long currentTimestampSeconds, DateSelectListener listener)
    {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(context);
        builder.setLayout(R.layout.widget_date_picker);

        QMUIDialogAction.ActionListener okCallback = new QMUIDialogAction.ActionListener()
        {
            @Override
            public void onClick(QMUIDialog dialog, int index)
            {
                if(listener != null)
                {
                    // The picker is read back from the shown dialog when OK is tapped, so the
                    // reported date is whatever the user scrolled to.
                    DatePicker picker = (DatePicker) dialog.findViewById(R.id.picker);
                    Calendar selectedCalendar = Calendar.getInstance();
                    // Calendar.set(year, month, day) keeps the current time of day, and month is
                    // zero-based in both DatePicker and Calendar, so no conversion is needed.
                    selectedCalendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    if(listener != null)
                    {
                        listener.onDateSelected(selectedCalendar.getTime());
                    }
                }

                dialog.dismiss();
            }
        };
        // Only an OK action is added; the dialog has no cancel button of its own.
        builder.addAction(builder.getBaseContext().getResources().getString(R.string.common_ok), okCallback);

        // The picker is fetched from the built dialog, so the limits and initial date are set
        // between create() and show().
        QMUIDialog dialog = builder.create();
        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.picker);

        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar maxDateCalendar = Calendar.getInstance();
        // Only the year is moved back 18, so the limit falls on today's month and day in that
        // year; if the current year is Y, the latest pickable day is today's calendar day in Y-18.
        maxDateCalendar.set(Calendar.YEAR, nowYear - 18);
        long maxMillis = maxDateCalendar.getTimeInMillis();
        datePicker.setMaxDate(maxMillis);

        Calendar selectedCalendar = Calendar.getInstance();
        // The input is in seconds and Calendar needs milliseconds; for example 86400 seconds
        // becomes 86400000 ms.
        selectedCalendar.setTimeInMillis(currentTimestampSeconds * 1000);
        int year = selectedCalendar.get(Calendar.YEAR);
        int month = selectedCalendar.get(Calendar.MONTH);
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        datePicker.updateDate(year, month, day);

        dialog.show();
    }

    /*
      功能：单选型弹窗（菜单选择）
      参数：options=候选选项, listener=选择回调
      返回：なし（dialog显示）
    */
    public static void showOptionPicker(Context context, List<Key> options, OptionSelectListener listener)
    {
        QMUIDialog.MenuDialogBuilder builder = new QMUIDialog.MenuDialogBuilder(context);

        ArrayList<String> optionsName = new ArrayList<>();
        // Names are gathered in list order, so menu item positions match indexes into options.
        for(Key option : options)
        {
            optionsName.add(option.name);
        }

        String[] optionsArray = optionsName.toArray(new String[0]);

        DialogInterface.OnClickListener optionClickListener = new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                if(listener!=null)
                {
                    // The range check guards against a click index outside the list; out-of-range
                    // clicks still dismiss without calling the listener.
                    if(which>=0 && which<options.size())
                    {
                        // The single choice is wrapped in a one-element list to fit
                        // OptionSelectListener.
                        ArrayList<Key> selected = new ArrayList<>();
                        selected.add(options.get(which));
                        listener.onOptionSelected(selected);
                    }
                }

                dialog.dismiss();
            }
        };

        for(String option : optionsArray)
        {
            // All items share one listener and are told apart only by the which index.
            builder.addItem(option, optionClickListener);
        }

        // Passes 0.5 to QMUI's setMaxPercent, which bounds how large the menu dialog may grow.
        builder.setMaxPercent(0.5f);
        QMUIDialog dialog = builder.create();
        dialog.show();
    }

    public interface DateSelectListener
    {
        /*
          功能：日付選択コールバック
          参数：selectedDate=選ばれた日付(Date)
          使用：DialogHelper.showDatePicker内で選択完了時に呼び出し
        */
        void onDateSelected(Date selectedDate);
    }


    /*
      構造（回調）：単一選択ダイアログの結果を通達
    */
    public interface OptionSelectListener
    {
        /* 功能：選択肢の確定通知（Key.id/nameを持つ） */
        void onOptionSelected(ArrayList options);
    }

    /*
      功能：一般メッセージ表示（OKのみ）
      参数：title=タイトル, message=本文, listener=OK押下時のコールバック
      返回：なし（dialogを表示）
    */
    public static void showMessage(Context context, String title, CharSequence message, QMUIDialogAction.ActionListener listener)
    {
        // With no first button, the dialog shows a single OK button that calls listener and then
        // closes.
        showConfirm(context, title, message, null, ResourceUtils.getString2(R.string.common_ok),listener);
    }


    /*
      功能：一般的な確認ダイアログ（キャンセル/OK）
      参数：title=タイトル, message=本文, yesButton=閉じるだけのボタン文言, noButton=コールバック付きボタン文言, listener=後者押下時のコールバック
      返回：なし（dialogを表示）
    */
    public static void showConfirm(Context context, String title, CharSequence message, String yesButton, String noButton, QMUIDialogAction.ActionListener listener)
    {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(context);
        builder.setMessage(message);
        // ListUtils.isEmpty decides whether the title and each button appear, so a null or empty
        // label drops that element.
        if(!ListUtils.isEmpty(title))
        {
            builder.setTitle(title.toString());
        }

        if(!ListUtils.isEmpty(yesButton))
        {
            // The first button only closes the dialog, and it is added before the second so it
            // appears first in QMUI's action order.
            builder.addAction(yesButton, new DismissClickListener());
        }
        if(!ListUtils.isEmpty(noButton))
        {
            // The second button calls listener through DelegatingClickListener, which then
            // dismisses the dialog.
            builder.addAction(noButton, new DelegatingClickListener(listener));
        }

        QMUIDialog dialog = builder.create();
        dialog.show();
    }




    /*
      目的：入力ダイアログの確定結果を受け取る側のマーカーインターフェース
    */
    public interface InputCallback
    {
    }


    /*
      構造（入力型Builder）：最大文字数制限つきの単一行入力
      使用：maxLength>0の場合のみ長さ制限を設定
    */
    public static final class MaxLengthEditBuilder extends QMUIDialog.EditTextDialogBuilder
    {
        /**
         * Read when the content is created, so set it before create(); 0 or less leaves length
         * unlimited.
         */
        public int maxLength = 0;

        public MaxLengthEditBuilder(Context context)
        {
            super(context);
        }

        @Override
        public View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context)
        {
            View view = super.onCreateContent(dialog, rootView, context);
            if(maxLength > 0)
            {
                // setFilters replaces any filters already on the EditText with this single length
                // filter.
                this.mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // Moves the cursor to the end of any text already in the field.
            mEditText.setSelection(mEditText.length());
            return view;
        }
    }

    /*
      構造（カスタムViewBuilder）：外部で用意したViewをダイアログ化
    */
    public static final class CustomViewBuilder extends QMUIDialog.CustomDialogBuilder
    {
        /**
         * Returned as the dialog body, so it must be assigned before create().
         */
        public View customView;

        public CustomViewBuilder(Context context)
        {
            super(context);
        }

        @Override
        public View onCreateContent(QMUIDialog dialog, QMUIDialogView rootView, Context context)
        {
            return customView;
        }
    }
}
