/*
 * Shows the PDFs of a child category as rows in a RecyclerView and opens PdfViewerAllNew when a
 * row is tapped. It works like the plain PDF list but reads ChildCategoryData.Pdf items. Rows come
 * from pdf_row_layout. Each ViewHolder caches the title text and the clickable container, and
 * onBindViewHolder fills them by position.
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
import com.bralebex.raj_adhyayan.R;
import com.bralebex.raj_adhyayan.ui.PdfViewerAllNew;

import java.util.List;

public class PdfListAdapterNew extends RecyclerView.Adapter<PdfListAdapterNew.ViewHolder> {
    /**
     * Backing list used by getItemCount and by every bind; it is neither copied nor changed here.
     */
    List<ChildCategoryData.Pdf> list;
    Context mContext;
    Activity mActivity;
    FragmentManager fragmentManager;

    /**
     * The context is kept for starting the viewer. FLAG_ACTIVITY_NEW_TASK on that intent means the
     * context need not be an Activity.
     */
    public PdfListAdapterNew(List<ChildCategoryData.Pdf> list, Context context) {
        super();
        this.list = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent without attaching it, which RecyclerView does
        // when the holder is shown.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_row_layout, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ChildCategoryData.Pdf ld = list.get(position);

        holder.txt_title.setText(ld.getTitle());



        // Open the PDF viewer for the tapped row
        holder.linerLayout.setOnClickListener(v -> {

              // Both extras are built with toString(), so the PDF file value goes under "id" and
              // the title under "name"; a null value for either throws on tap.
              mContext.startActivity(new Intent(mContext,
                      PdfViewerAllNew.class).putExtra("id", list.get(position).getPdfFile().toString()).putExtra("name", list.get(position).getTitle().toString()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView  txt_title;

        LinearLayout linerLayout;

        /**
         * The title and container are found once here and reused whenever this holder is rebound
         * to another position.
         */
        public ViewHolder(View view) {
            super(view);

            linerLayout = view.findViewById(R.id.linerLayout);
            txt_title = view.findViewById(R.id.txt_title);

        }
    }
}
