/*
 * Two-step picker in a dialog. onCreate builds both lists with empty string adapters, and
 * setViewContext fills the left list with parentName of each parent. A tap on the left list stores
 * that parent and fills the right list from children(parent). A tap on the right list passes the
 * parent and the child at that index to picked, then dismisses the dialog. The subclass supplies
 * the names, the children and the pick handler.
 */
package net.altenex.oa.visit.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.visit.R;

/**
 * Picks a parent in the left list and then one of its children in the right list; the pick goes
 * to picked() and the dialog closes. The layout holds lv_select_parent, lv_select_child and
 * tv_cancel_select.
 */
public abstract class TwoLevelListDialog<P, C> extends AlertDialog {

    private final Context context;
    private final int layout;
    private ListView mLvParent;
    private ListView mLvChild;
    private List<P> parents = new ArrayList<>();
    /**
     * The parent whose children are on the right. It is null until a parent is tapped, and the
     * right list stays empty until then, so a child tap always has a parent.
     */
    private P parent = null;
    private ArrayAdapter<String> parentAdapter;
    private ArrayAdapter<String> childAdapter;

    protected TwoLevelListDialog(@NonNull Context context, int layout) {
        super(context);
        this.context = context;
        this.layout = layout;
    }

    protected abstract String parentName(P parent);

    protected abstract List<C> children(P parent);

    protected abstract String childName(C child);

    protected abstract void picked(P parent, C child);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Replaces the width set just above with 80% of the screen and leaves the height as wrap
        // content; a 1080 px wide screen gives 864.
        setDialogSize();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(layout, null, false);
        setContentView(view);
        mLvParent = view.findViewById(R.id.lv_select_parent);
        mLvChild = view.findViewById(R.id.lv_select_child);
        view.findViewById(R.id.tv_cancel_select).setOnClickListener(v -> dismiss());

        parentAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_activated_1, new ArrayList<String>());
        childAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        // Together with the activated row layout, single choice keeps the tapped parent
        // highlighted.
        mLvParent.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLvParent.setAdapter(parentAdapter);
        mLvChild.setAdapter(childAdapter);

        mLvParent.setOnItemClickListener((list, item, position, id) -> showChildren(parents.get(position)));
        mLvChild.setOnItemClickListener((list, item, position, id) -> {
            // children(parent) is called again here, so it must return the same list in the same
            // order as when the names were shown.
            picked(parent, children(parent).get(position));
            dismiss();
        });
    }

    /**
     * Fills the left list; views exist only after onCreate, so call this after show().
     */
    public void setViewContext(List<P> parents) {
        this.parents = parents;
        parent = null;
        List<String> names = new ArrayList<>();
        for (P each : parents) {
            names.add(parentName(each));
        }
        parentAdapter.clear();
        parentAdapter.addAll(names);
        // Clearing the old highlight and the child list stops a child of a previous parent from
        // being picked.
        mLvParent.clearChoices();
        childAdapter.clear();
    }

    private void showChildren(P parent) {
        this.parent = parent;
        List<String> names = new ArrayList<>();
        for (C child : children(parent)) {
            names.add(childName(child));
        }
        childAdapter.clear();
        childAdapter.addAll(names);
        // Scrolls back to the first child each time another parent is tapped.
        mLvChild.setSelection(0);
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }
}
