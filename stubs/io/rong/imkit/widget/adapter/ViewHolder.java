// Stand-in for RongCloud IMKit's ViewHolder: a RecyclerView holder that finds its views by id.
package io.rong.imkit.widget.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) itemView.findViewById(id);
    }

    public ViewHolder setText(int id, CharSequence text, TextView.BufferType type) {
        TextView view = getView(id);
        view.setText(text, type);
        return this;
    }
}
