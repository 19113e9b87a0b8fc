/*
 * A zero-argument function whose work depends on kind, with the target cast to whatever type that
 * branch needs. Depending on kind, it requests a model build on a paged-list or paging-data
 * controller, or returns O_2.g of its target. It can also add a PermissionFragment carrying the
 * requested permissions to the activity, or remove a file's absolute path from ActiveFiles.paths
 * under its lock. The remaining kinds start a Job, allocate an empty Cell array, or check and
 * return a produced preferences file. Branches that produce no value return Unit.INSTANCE.
 */
package epoxy;

import base.Unit;

import internal.Intrinsics;

import internal.Lambda;

import functions.Function0;

import activity.BaseActivity;

import android.os.Bundle;

import androidx.lifecycle.O_2;
import androidx.lifecycle.b0_2;

import cells.Cell;

import com.airbnb.epoxy.paging3.PagedListEpoxyController;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;

import datastore.ActiveFiles;

import files.FileNames;

import flags.FlagsProvider;

import fragment.BaseFragment;
import fragment.FragmentOps;
import fragment.Fragments;

import jobs.Job;

import app.permission.PermissionFragment;

import prefs.FileProducer;

import request.PermissionRequest;

import java.io.File;

public final class BackgroundTask extends Lambda implements Function0 {
    /**
     * Chooses the branch in invoke; a target of the wrong type for its kind fails with
     * ClassCastException only when invoked.
     */
    public final int kind;
    public final Object target;

    public BackgroundTask(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object lock;
        File file;
        switch (this.kind) {
            case 0:
                ((PagedListEpoxyController) this.target).requestModelBuild();
                return Unit.INSTANCE;
            case 1:
                ((PagingDataEpoxyController) this.target).requestModelBuild();
                return Unit.INSTANCE;
            case 2:
                return O_2.g((b0_2) this.target);
            case 3:
                PermissionRequest request = (PermissionRequest) this.target;
                // The request's activity must be a BaseActivity, whose fragments object backs the
                // transaction.
                Fragments fragments = ((BaseActivity) request.activity).getFragments();
                // getClass throws NullPointerException here if fragments is null, before any
                // transaction is built.
                fragments.getClass();
                FragmentOps transaction = new FragmentOps(fragments);
                String[] permissions = (String[]) request.permissions;
                BaseFragment fragment = new PermissionFragment();
                Bundle bundle = new Bundle();
                bundle.putStringArray("key:permissions", permissions);
                fragment.setArguments(bundle);
                // The fragment goes into the activity's root content view with a null tag and is
                // committed immediately afterwards with true.
                transaction.add(android.R.id.content, fragment, (String) null, 2);
                transaction.commit(true);
                return Unit.INSTANCE;
            case 4:
                lock = ActiveFiles.lock;
                file = (File) this.target;
                // The removal holds ActiveFiles.lock, so it is serialized with any other code that
                // locks the same object around paths.
                synchronized (lock) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 5:
                ((Job) this.target).start();
                return Unit.INSTANCE;
            case 6:
                // Every slot starts null; for example, three providers give a Cell array of length
                // 3 holding three nulls.
                return new Cell[((FlagsProvider[]) this.target).length];
            default:
                // The absolute file is returned only when FileNames.extension of the produced file
                // equals preferences_pb. Any other extension throws an IllegalStateException that
                // names the file.
                File file2 = (File) ((FileProducer) this.target).invoke();
                if (Intrinsics.areEqual(FileNames.extension(file2), "preferences_pb")) {
                    File absoluteFile = file2.getAbsoluteFile();
                    Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                    return absoluteFile;
                }
                throw new IllegalStateException(("File extension for file: " + file2 + " does not match required extension for Preferences file: preferences_pb").toString());
        }
    }

}
