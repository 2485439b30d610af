/*
 * Lists subcategories in a RecyclerView, showing each one's name and its counts of child folders
 * and PDF files. Tapping a row stores the subcategory id in AppData and then opens Category with
 * the id and name as extras. Rows come from sub_category_row_layout. onBindViewHolder sets the
 * click action, the name and both count labels for each position.
 */
package com.bralebex.raj_adhyayan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralebex.raj_adhyayan.ApiServices.ApiModel.SubCategoryData;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.Category;

import java.util.List;

public class SubCategoryListAdapter extends RecyclerView.Adapter<SubCategoryListAdapter.ViewHolder> {
    /**
     * The items are read by position on every bind and counted by getItemCount.
     */
    List<SubCategoryData.Datum> list;

    Context mContext;

    Activity mActivity;
    FragmentManager fragmentManager;

    /**
     * Only the list and the context are stored. The context is used both for AppData and for
     * starting Category.
     */
    public SubCategoryListAdapter(List<SubCategoryData.Datum> list, Context context) {
        super();
        this.list = list;
        this.mContext = context;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.sub_category_row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        SubCategoryData.Datum ld = list.get(position);


        // ld is captured at bind time, so the click uses the item that was bound to this holder at
        // that moment.
        holder.linerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is saved to AppData before navigation, so Category can read SUB_CAT_ID
                // even without the extra.
                AppData.Save(mContext, AppData.SUB_CAT_ID, ld.getId().toString());
                // Category is started from the application context, which needs
                // FLAG_ACTIVITY_NEW_TASK. The id goes under "sub_cat_id" and the name under
                // "name".
                mContext.startActivity(new Intent(mContext.getApplicationContext(),
                        Category.class).putExtra("sub_cat_id", ld.getId().toString()).putExtra("name", ld.getSubcategoryName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.sub_cat_name.setText(ld.getSubcategoryName());

        // Visibility is set in both branches because holders are recycled; a label hidden for one
        // item must be shown again for the next. INVISIBLE keeps the label's space in the row.
        if (ld.getTotalChild() == 0)
        {
            holder.folder_count.setVisibility(View.INVISIBLE);
        }
        else {
            holder.folder_count.setVisibility(View.VISIBLE);
            // For example, 3 children give "3 folder(s)," with the trailing comma placed before
            // the file count.
            holder.folder_count.setText(ld.getTotalChild() + " folder(s),");

        }

        // The same rule applies to files: 0 hides the label, and 5 shows "5 file(s)".
        if (ld.getTotalPdf() == 0)
        {
            holder.file_count.setVisibility(View.INVISIBLE);
        }
        else {
            holder.file_count.setVisibility(View.VISIBLE);
            holder.file_count.setText(ld.getTotalPdf() + " file(s)");

        }

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linerLayout;
        TextView sub_cat_name, folder_count, file_count;


        /**
         * All four views are looked up once per holder and reused on every rebind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            linerLayout = itemView.findViewById(R.id.linerLayout);
            sub_cat_name = itemView.findViewById(R.id.sub_cat_name);
            folder_count = itemView.findViewById(R.id.folder_count);
            file_count = itemView.findViewById(R.id.file_count);
        }
    }
}
