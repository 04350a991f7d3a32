package toast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.galbeto.meetby.R;

@SuppressLint("InflateParams")
public final class CustomToast {

    public static Typeface font=Typeface.create("sans-serif-condensed", Typeface.NORMAL);

    public static int textSize=16;
    /**
     * Whether the icon is tinted with the text color.
     * */
    public static boolean withIcon=true;

    /**
     * setting it false, if
     * user show another toast before the previous one
     * has finished/displayed
     * then the previous will be canceled and
     * only latter will be shown
     * */
    public static boolean persist=true;

    public static Toast lastToast=null;

    @SuppressLint("ShowToast")
    public static Toast custom(Context context,String text,
                               Drawable icon,int color,
                               int textColor,int duration){

        // The text is empty because the view set below replaces the default one.
        Toast toast=Toast.makeText(context,"",duration);
        LayoutInflater inflater=(LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With no parent, the layout_* attributes of the layout root are not applied.
        View layout=inflater.inflate(R.layout.toast_layout,null);

        ImageView icon_ =layout.findViewById(ViewIds.toast_icon);
        TextView text_=layout.findViewById(ViewIds.toast_text);

        // Throws ClassCastException if the frame resource is not a nine-patch.
        NinePatchDrawable frame=(NinePatchDrawable)
                AppCompatResources.getDrawable(context, R.drawable.toast_frame);
        // SRC_IN keeps the frame's shape and alpha but paints it in color.
        frame.setColorFilter(color,PorterDuff.Mode.SRC_IN);
        layout.setBackground(frame);
        /*
        It's not good to pass icon drawable as null as well as for if-else
        */
        if(icon==null)
            throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
        // The filter is set on the drawable passed in, so other users of that drawable also show
        // it.
        if(withIcon) icon.setColorFilter(textColor,PorterDuff.Mode.SRC_IN);
        icon_.setBackground(icon);

        text_.setText(text);
        text_.setTextColor(textColor);
        text_.setTypeface(font);
        // Size is in sp, so it follows the user's font scale.
        text_.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        toast.setView(layout);

        // When persist is true, lastToast is left unchanged and earlier toasts are never cancelled
        // here.
        if(!persist) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast=toast;
        }
        // The toast is returned without being shown; the caller must call show().
        return toast;
    }

    /**
     * Creates a short success toast with a check icon and returns it.
     * */
    public static Toast success(Context context,int resId){
        String text=context.getString(resId);
        // Always LENGTH_SHORT; the icon and both colors come from resources.
        Toast toast=custom(context,text,
                AppCompatResources.getDrawable(context,
                        R.drawable.ic_check_white_24dp), ContextCompat.getColor(context,
                        R.color.successColor), ContextCompat.getColor(context,
                        R.color.defaultTextColor),Toast.LENGTH_SHORT);
        return toast;
    }
}
