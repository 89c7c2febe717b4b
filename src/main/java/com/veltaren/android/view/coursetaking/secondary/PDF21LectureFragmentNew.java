package com.veltaren.android.view.coursetaking.secondary;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseViewModelFragment;
import com.veltaren.android.dao.model.LectureCompositeId;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.legacy.databinding.FragmentPdf21LectureBinding;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;
import com.veltaren.android.viewmodel.coursetaking.secondary.PDF21LectureViewModel;
import com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureContract;
import com.veltaren.android.viewmodel.coursetaking.secondary.PDFLectureViewModel;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Renders a PDF lecture one page at a time as a bitmap, with next and previous buttons.
 */
public class PDF21LectureFragmentNew extends BaseViewModelFragment implements PDFLectureContract.View {

    FragmentPdf21LectureBinding binding;

    @BindView(R.id.assetStatus)
    View mProgressBar;

    PDFLectureViewModel viewModel;
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    private ParcelFileDescriptor fileDescriptor;

    @BindView(R.id.image)
    ImageView imageView;

    @BindView(R.id.next)
    Button mButtonNext;

    @BindView(R.id.previous)
    Button mButtonPrevious;

    @BindView(R.id.controlsView)
    View controlsView;

    private int currentPageIndex;

    /**
     * Static, so once it falls to 1 after an out-of-memory error, every later instance also
     * renders at 1x until the process restarts.
     */
    private static int renderScale = 2;

    public static PDF21LectureFragmentNew newInstance(LectureCompositeId lectureCompositeId) {
        PDF21LectureFragmentNew frag = new PDF21LectureFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("lectureCompositeId", lectureCompositeId);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable("view model");
            // The page to reopen after recreation defaults to the first page.
            currentPageIndex = savedInstanceState.getInt("current_page_index", 0);
        }
        else {
            LectureCompositeId lectureCompositeId = getArguments().getParcelable("lectureCompositeId");
            viewModel = new PDF21LectureViewModel(lectureCompositeId);

        }

        registerViewModel(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pdf21_lecture, container, false);
        // The binding needs the concrete PDF21 view model type, which this cast provides.
        binding.setViewModel((PDF21LectureViewModel) viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.attachView(this);

        mButtonPrevious.setTypeface(Utils.getNavigationButtonTypeface(getActivity()));
        mButtonNext.setTypeface(Utils.getNavigationButtonTypeface(getActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("view model", (PDF21LectureViewModel) viewModel);
        // No page index is saved if no page was ever opened, so a restore then starts from page 0.
        if (currentPage != null) {
            outState.putInt("current_page_index", currentPage.getIndex());
        }
    }

    @Override
    public void showError() {
        AlertUtils.showAlert(getActivity(), getString(R.string.cant_load_lecture_try_again));
    }

    @Override
    public void showFile(File file) {
        try {
            // On an open failure the error is logged and nothing is rendered, leaving the renderer
            // null.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(fileDescriptor);
            UdemyApplication.getInstance().sendToAnalytics("Lecture Pdf Render Open", Constants.LECTURE_CATEGORY);
        }
        catch (FileNotFoundException e) {
            L.logError(e);
            return;
        }
        catch (IOException e) {
            L.logError(e);
            return;
        }
        // Renders the restored page, or page 0 on a first load.
        renderPage(currentPageIndex);
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Out-of-range indexes, including those past the last page or with no renderer, are silently
     * ignored. Loading is hidden either way.
     */
    private void renderPage(int index) {
        hideLoading();
        if (pdfRenderer != null && pdfRenderer.getPageCount() > index) {
            // PdfRenderer allows only one open page at a time, so the previous one must be closed
            // before opening another.
            closeCurrentPage();

            currentPage = pdfRenderer.openPage(index);
            Bitmap bitmap;
            try {
                // The bitmap is sized at renderScale times the page size. For example, a 600x800
                // page at scale 2 gives 1200x1600. The page renderer requires ARGB_8888.
                bitmap = Bitmap.createBitmap(renderScale * currentPage.getWidth(), renderScale * currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            }
            catch (OutOfMemoryError e) {
                // Retries once at 1x after out-of-memory; a second failure is not caught.
                System.gc();
                L.logError(e);
                renderScale = 1;
                bitmap = Bitmap.createBitmap(renderScale * currentPage.getWidth(), renderScale * currentPage.getHeight(), Bitmap.Config.ARGB_8888);
            }

            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            imageView.setImageBitmap(bitmap);

            // For example, with 5 pages, index 4 has no next page and index 0 has no previous
            // page.
            boolean hasNext = index + 1 < pdfRenderer.getPageCount();
            boolean hasPrev = index != 0;

            mButtonNext.setEnabled(hasNext);
            mButtonPrevious.setEnabled(hasPrev);

            if (controlsView.getVisibility() == View.GONE) {
                controlsView.setVisibility(View.VISIBLE);
            }

        }
    }

    private void closeCurrentPage() {
        if (currentPage != null) {
            try {
                currentPage.close();
            }
            catch (IllegalStateException e) {
                // page already closed
            }
        }
    }

    @Override
    public void showDownloadProgress() {
        // Used as the step back one page. A call before any page is open throws a
        // NullPointerException on currentPage.
        renderPage(currentPage.getIndex() - 1);
    }

    @Override
    public void showDownloadPrompt() {
        // Used as the step forward one page, with the same need for an open page.
        renderPage(currentPage.getIndex() + 1);
    }
}
