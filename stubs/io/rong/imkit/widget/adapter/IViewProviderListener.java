// Stand-in for RongCloud IMKit's IViewProviderListener: how a row tells its adapter it was clicked.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);
}
