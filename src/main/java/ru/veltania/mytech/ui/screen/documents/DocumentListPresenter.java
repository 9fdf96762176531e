/*
 * Drives the document list screen. It loads documents page by page, uploads a picked photo as a
 * new document, and deletes the documents the user selected, reporting every outcome to the view
 * through its view state. mCurrentMeta holds the last page's paging data: loadDocumentList asks
 * for the page after it, and onLoadMore compares it with the page count to stop paging. Each
 * server file is wrapped with mAuthHeaders so its image loads with the access token. Every request
 * passes through the shared scheduler and error transformers and is registered with
 * unsubscribeOnDestroy.
 */
package ru.veltania.mytech.ui.screen.documents;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.arellomobile.mvp.InjectViewState;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.LazyHeaders;

import io.reactivex.Observable;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import ru.veltania.mytech.ProjectApplication;
import ru.veltania.mytech.ProjectComponent;
import ru.veltania.mytech.R;
import ru.veltania.mytech.base.BasePresenter;
import ru.veltania.mytech.data.model.Meta;
import ru.veltania.mytech.data.model.ServerFile;
import ru.veltania.mytech.data.repositories.DocumentsRepository;
import ru.veltania.mytech.data.repositories.PhotoRepository;
import ru.veltania.mytech.data.rest.response.DocumentsResponse;
import ru.veltania.mytech.data.rx.SchedulerTransformer;
import ru.veltania.mytech.data.sp.ProjectPreferences;
import ru.veltania.mytech.ui.exception.CommonExceptionTransformer;
import ru.veltania.mytech.ui.screen.photo.dialog.PhotoSource;
import ru.veltania.mytech.utils.recyclerview.EndlessScrollListener;

@InjectViewState
public class DocumentListPresenter extends BasePresenter<DocumentListView> implements EndlessScrollListener.OnLoadMoreListener, Toolbar.OnMenuItemClickListener {

    @Inject
    DocumentsRepository mDocumentsRepository;

    @Inject
    PhotoRepository mPhotoRepository;

    @Inject
    ProjectPreferences mProjectPreferences;

    private static final String AUTHORIZATION_HEADER = "Authorization";
    private static final String AUTHORIZATION_PREFIX = "Bearer";

    /**
     * Paging data from the last loaded page; handleLoadDocumentList replaces it.
     */
    private Meta mCurrentMeta = Meta.EMPTY;

    private Headers mAuthHeaders;

    public DocumentListPresenter() {
        loadDocumentList();
        // Builds the header value "Bearer <token>" from the stored access token.
        final String authToken = AUTHORIZATION_PREFIX + " " + mProjectPreferences.getAccessToken();
        mAuthHeaders = new LazyHeaders.Builder().addHeader(AUTHORIZATION_HEADER, authToken).build();
        getViewState().showLoading();
    }

    // The photo dialog reports the chosen PhotoSource as its ordinal in the result code
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or with a result code not below the number of
        // PhotoSource values, are ignored.
        if (requestCode == DocumentListFragment.PHOTO_DIALOG_RC && resultCode < PhotoSource.values().length) {
            getPhoto(PhotoSource.values()[resultCode]);
        }
    }


    @Override
    protected void createComponent(ProjectComponent projectComponent) {
        DaggerDocumentListScope_Component.builder()
                .projectComponent(ProjectApplication.component())
                .build().inject(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Done and Skip both lead to the main screen. Ids not listed return false, so the click is
        // left unhandled here.
        switch (item.getItemId()) {
            case R.id.document_list_menu_delete:
                getViewState().onDeleteClick();
                return true;
            case R.id.document_list_menu_edit:
                getViewState().showInEditMode(true);
                return true;
            case R.id.document_list_menu_done:
                getViewState().openMainTicketsScreen();
                return true;
            case R.id.document_list_menu_skip:
                getViewState().openMainTicketsScreen();
                return true;
        }
        return false;
    }

    private void loadDocumentList() {
        // Requests the page after mCurrentMeta.currentPage(); before the first response arrives,
        // that value comes from Meta.EMPTY.
        unsubscribeOnDestroy(mDocumentsRepository.getDocuments(mCurrentMeta.currentPage() + 1)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleLoadDocumentList, this::handleLoadDocumentListError));
    }

    private void handleLoadDocumentList(DocumentsResponse documentsResponse) {
        mCurrentMeta = documentsResponse.meta();
        getViewState().addItems(DocumentListModel.mapFromServerFile(documentsResponse.items(), mAuthHeaders));
    }

    private void handleLoadDocumentListError(Throwable error) {
        // showContent follows the error dialog so that the loading state set in the constructor is
        // replaced.
        getViewState().showErrorDialog(error.getMessage());
        getViewState().showContent();
    }

    public void onAdapterChanged(int size) {
        // The fragment calls this with the adapter's item count: 0 shows the empty state, and any
        // other count shows the content state.
        if (size == 0) {
            getViewState().showEmpty();
        } else {
            getViewState().showContent();
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Example: with pageCount 3 and currentPage 3, paging ends; with currentPage 2, the next
        // call loads page 3. The page and totalItemsCount arguments are not used.
        if (mCurrentMeta.pageCount() <= mCurrentMeta.currentPage()) {
            getViewState().setPaginationEnd();
        } else {
            loadDocumentList();
        }
    }

    public void getPhoto(PhotoSource source) {
        // Gets a file from the chosen source, then passes its absolute path to createFile, which
        // uploads it as a new document.
        unsubscribeOnDestroy(mPhotoRepository.getFile(source)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleGetAvatar, this::handleGetAvatarError));
    }

    private void handleGetAvatar(File avatarFile) {
        createFile(avatarFile.getAbsolutePath());
    }

    private void handleGetAvatarError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
    }

    public void createFile(String url) {
        // Loading is shown while the upload runs; both the success handler and the error handler
        // switch back to content.
        getViewState().showLoading();
        unsubscribeOnDestroy(mDocumentsRepository.createDocument(url)
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(this::handleCreateFile, this::handleCreateFileError));
    }

    private void handleCreateFile(ServerFile serverFile) {
        // The single new server file is wrapped in a one-element list so the view's addItems can
        // be reused.
        getViewState().addItems(Arrays.asList(DocumentListModel.mapFromServerFile(serverFile, mAuthHeaders)));
        getViewState().showContent();
    }

    private void handleCreateFileError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
        getViewState().showContent();
    }

    public void deleteItems(List<DocumentListModel> deletingItems) {
        getViewState().showLoading();
        // Sends one delete request per item. toList emits only after all of them finish, so the
        // view removes the items together. If any request fails, the error handler runs and the
        // view keeps every item. An empty selection still reaches the view as an empty removal
        // followed by showContent.
        unsubscribeOnDestroy(Observable.fromIterable(deletingItems)
                .flatMap(item -> mDocumentsRepository.deleteDocument(item.getId()))
                .toList()
                .compose(SchedulerTransformer.getInstance())
                .compose(new CommonExceptionTransformer<>(getViewState()))
                .subscribe(aBoolean -> {
                    getViewState().deleteItems(deletingItems);
                    getViewState().showContent();
                }, this::handleDeleteItemsError));
    }

    private void handleDeleteItemsError(Throwable error) {
        getViewState().showErrorDialog(error.getMessage());
        getViewState().showContent();
    }
}
