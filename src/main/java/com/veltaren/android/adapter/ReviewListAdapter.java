package com.veltaren.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.dao.model.Review;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DateUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * List adapter for reviews.
 */
public class ReviewListAdapter extends BaseAdapter implements AbsListView.RecyclerListener {

	private List<Review> reviews;
	private BaseActivity activity;

	@Override
	public Object getItem(int position) {
		return this.getReview(position);
	}

	static class ViewHolder {
		public TextView contentView;
		public TextView titleView;
		public TextView userTitleView;
		public TextView createdView;
		public RatingBar ratingBar;

		private ViewHolder() {
		}
	}

	/**
	 * This constructor also registers the adapter as the list's recycler listener. The other
	 * constructor does not.
	 */
	public ReviewListAdapter(BaseActivity activity, List<Review> reviews, AbsListView listView) {
		UdemyApplication.getInstance().getComponent().inject(this);
		this.activity = activity;
		this.reviews = reviews;
		
		// Listen to view recycling callbacks.
		listView.setRecyclerListener(this);
	}

	public ReviewListAdapter(BaseActivity activity, List<Review> reviews) {
		UdemyApplication.getInstance().getComponent().inject(this);
		this.activity = activity;
		this.reviews = reviews;
	}

	@Override
	public int getCount() {
		return reviews.size();
	}

	public Review getReview(int position) {
		return reviews.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so row ids cannot tell reviews apart.
		return 0;
	}

	public void addReviews(List<Review> newReviews) {
		reviews.addAll(newReviews);
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) activity
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.review_row_item, null);
			holder = new ViewHolder();
			holder.contentView = (TextView)convertView.findViewById(R.id.reviewContentView);
			
			// Content is unlimited in lines only when a parent is passed, and this is applied only
			// when the row is first inflated.
			if (parent != null)
				holder.contentView.setMaxLines(Integer.MAX_VALUE);
			
			holder.titleView = (TextView)convertView.findViewById(R.id.reviewTitleView);
			holder.userTitleView = (TextView)convertView.findViewById(R.id.reviewUserTitleView);
			holder.createdView = (TextView)convertView.findViewById(R.id.reviewCreatedView);
			holder.ratingBar = (RatingBar)convertView.findViewById(R.id.reviewRatingBar);
			
			// Store the holder in the View.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		Review review = this.getReview(position);
		// Blank content or a blank title hides its view, so a recycled row never shows text from
		// an earlier review.
		if (StringUtils.isNotBlank(review.getContentSafe())) {
			holder.contentView.setText(review.getContentSafe());
			holder.contentView.setVisibility(View.VISIBLE);
		} else {
			holder.contentView.setVisibility(View.GONE);
		}
		if (StringUtils.isNotBlank(review.getTitleSafe())) {
			holder.titleView.setText(review.getTitleSafe());
			holder.titleView.setVisibility(View.VISIBLE);
		} else {
			holder.titleView.setVisibility(View.GONE);
		}
		User user = review.getUser();
		// A missing user shows an empty name.
		holder.userTitleView.setText((user == null) ? "" : user.getTitle());
		holder.createdView.setText(DateUtil.formatDate(activity, review.getCreated()));
		holder.ratingBar.setRating(review.getRating());
		// The rating bar is display-only, so users cannot change it.
		holder.ratingBar.setIsIndicator(true);

		return convertView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onMovedToScrapHeap(View view) {
	}

}
