package com.welraria.bjfy.customer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zd.traveller.suqian.R;

import java.util.EnumMap;
import java.util.Map;

/**
 * 多状态布局：内容（布局中的子视图）、加载中、空数据、加载失败（带重试按钮 R.id.retry），同一时间只显示一种
 */
public class MultiStateView extends FrameLayout {

    public enum ViewState {CONTENT, LOADING, EMPTY, ERROR}

    private final Map<ViewState, View> views = new EnumMap<>(ViewState.class);
    private ViewState viewState = ViewState.CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        views.put(ViewState.LOADING, inflater.inflate(R.layout.view_state_loading, this, false));
        views.put(ViewState.EMPTY, inflater.inflate(R.layout.view_state_empty, this, false));
        views.put(ViewState.ERROR, inflater.inflate(R.layout.view_state_error, this, false));
        for (View view : views.values()) {
            addView(view);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!views.containsValue(child)) {
                views.put(ViewState.CONTENT, child);
                break;
            }
        }
        show();
    }

    public View getView(ViewState state) {
        return views.get(state);
    }

    public ViewState getViewState() {
        return viewState;
    }

    public void setViewState(ViewState state) {
        viewState = state;
        show();
    }

    private void show() {
        for (Map.Entry<ViewState, View> entry : views.entrySet()) {
            entry.getValue().setVisibility(entry.getKey() == viewState ? View.VISIBLE : View.GONE);
        }
    }
}
