package com.veltaren.android.helper;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.HashHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.rx.RxSchedulers;
import com.veltaren.android.util.DisplayUtils;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import kotlin.Unit;

import org.apache.commons.lang3.StringUtils;

/**
 * Base for sign-up forms: it hashes valid password input off the UI thread and exposes the latest
 * hash, where an empty string means no usable hash.
 */
public class SignUpHelper {

	protected Activity activity;
	protected View rootView;
	protected EditText emailField;
	protected EditText passwordField;
	protected EditText confirmPasswordField;
	protected CheckBox checkBox;
	protected TextInputLayout emailLayout;
	protected TextInputLayout passwordLayout;
	protected TextInputLayout confirmPasswordLayout;
	/**
	 * The cache is static, so hashes outlive each helper; entries are keyed by input alone, and
	 * the salt is not part of the key.
	 */
	private static ArrayMap<String, String> hashCache = new ArrayMap<>();
	private BehaviorSubject<String> hashSubject;
	private PublishSubject<String> inputSubject;
	private Disposable hashDisposable;

	@Inject
	protected ConfigurationHelper configurationHelper;

	@Inject
	protected UdemyApplication application;

	protected SignUpHelper(Activity activity, EditText emailField, EditText passwordField, EditText confirmPasswordField, CheckBox checkBox, View rootView, String salt) {
		inputSubject = PublishSubject.create();
		// Starting at "" means new subscribers see "no hash" until a valid input has been hashed.
		hashSubject = BehaviorSubject.createDefault("");
		UdemyApplication.getInstance().getComponent().inject(this);
		this.activity = activity;
		this.emailField = emailField;
		this.passwordField = passwordField;
		this.confirmPasswordField = confirmPasswordField;
		this.checkBox = checkBox;
		this.rootView = rootView;
		// hash each new distinct input
		inputSubject.distinctUntilChanged().subscribe(input -> updateHash(salt, input));
	}

	private void updateHash(String salt, String input) throws Exception {
		// cancel ongoing hash task
		if (hashDisposable != null && !hashDisposable.isDisposed()) {
			hashDisposable.dispose();
		}

		// clear the current hash
		hashSubject.onNext("");

		// Empty or invalid passwords leave the hash cleared.
		if (!StringUtils.isNotBlank(input) || !DisplayUtils.isValidPassword(input)) {
			return;
		}

		// reuse a cached hash for this input
		String hash = hashCache.get(input);
		if (StringUtils.isNotBlank(hash)) {
			hashSubject.onNext(hash);
			return;
		}

		// Hashing runs on the computation scheduler and is observed on the UI thread; keeping the
		// disposable lets a newer input cancel it.
		hashDisposable = Completable.fromCallable(() -> computeHash(input, salt))
				.subscribeOn(RxSchedulers.getComputationScheduler())
				.observeOn(RxSchedulers.getUiScheduler())
				.subscribe(() -> hashSubject.onNext(hashCache.get(input)));
	}

	/**
	 * Called off the UI thread; the hash is emitted on the UI thread once this completes.
	 */
	private Unit computeHash(String input, String salt) throws Exception {
		String hash = HashHelper.generateHash(input, salt);
		hashCache.put(input, hash);
		return Unit.INSTANCE;
	}

	public BehaviorSubject<String> getHashSubject() {
		return hashSubject;
	}

	public void submitInput(String input) {
		inputSubject.onNext(input);
	}

	protected void showError(String message, TextInputLayout layout) {
		layout.setError(message);
		layout.setErrorEnabled(true);
		layout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
	}

	/**
	 * The email field may be null, for forms without one, but both password fields must be set.
	 */
	public void setInputLayouts(TextInputLayout emailLayout, TextInputLayout passwordLayout, TextInputLayout confirmPasswordLayout) {
		this.emailLayout = emailLayout;
		this.passwordLayout = passwordLayout;
		this.confirmPasswordLayout = confirmPasswordLayout;
		if (emailField != null) {
			emailField.addTextChangedListener(new TextInputWatcher(this.emailLayout));
		}
		this.passwordField.addTextChangedListener(new TextInputWatcher(passwordLayout));
		this.confirmPasswordField.addTextChangedListener(new TextInputWatcher(confirmPasswordLayout));
	}

	class TextInputWatcher implements TextWatcher {

		private TextInputLayout layout;

		private TextInputWatcher(TextInputLayout layout) {
			this.layout = layout;
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Any edit clears the error shown for that field.
			this.layout.setErrorEnabled(false);
		}
	}
}
