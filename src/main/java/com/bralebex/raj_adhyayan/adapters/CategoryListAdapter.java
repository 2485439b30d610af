/*
 * A RecyclerView adapter that shows child categories as rows, each with a name and a file count,
 * and opens the PDF list screen for a tapped row. The tap stores the child category id in AppData
 * under CHILD_CAT_ID and then starts PdfScreen. It also passes the id as the csid extra, the same
 * name the pdfList endpoint uses for this id, and the display name as name.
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

import com.bralebex.raj_adhyayan.ApiServices.ApiModel.ChildCategoryData;
import com.bralebex.raj_adhyayan.DataBase.AppData;
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.PdfScreen;

import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    List<ChildCategoryData.Datum> list;
    Context mContext;

    Activity mActivity;
    FragmentManager fragmentManager;

    public class ViewHolder extends RecyclerView.ViewHolder{
        LinearLayout linerLayout;
        TextView cat_name, file_count;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linerLayout = itemView.findViewById(R.id.linerLayout);
            cat_name = itemView.findViewById(R.id.cat_name);
            file_count = itemView.findViewById(R.id.file_count);
        }
    }

    /**
     * The list is held by reference, so changes made to it elsewhere show on screen only after the
     * adapter is notified.
     */
    public CategoryListAdapter(List<ChildCategoryData.Datum> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row_layout,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ChildCategoryData.Datum data = list.get(position);

        holder.linerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is turned into a string with toString() for both the preference and the
                // extra, so either place yields the same text.
                AppData.Save(mContext, AppData.CHILD_CAT_ID, data.getId().toString());
                // FLAG_ACTIVITY_NEW_TASK is set because the start goes through a plain Context,
                // which may not be an Activity, and starting from a non-Activity context requires
                // that flag.
                mContext.startActivity(new Intent(mContext.getApplicationContext(), PdfScreen.class)
                        .putExtra("csid", data.getId().toString())
                        .putExtra("name", data.getChildcategoryName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });

        holder.cat_name.setText(data.getChildcategoryName());


        // A count of zero hides the label but keeps its space, since INVISIBLE still takes up
        // layout. Each branch sets visibility again because holders are recycled.
        if(data.getTotalPdf() == 0){
            holder.file_count.setVisibility(View.INVISIBLE);
        }else{
            holder.file_count.setVisibility(View.VISIBLE);
            // For example, a total of 3 shows "3 file(s)".
            holder.file_count.setText(data.getTotalPdf()+" file(s)");
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
