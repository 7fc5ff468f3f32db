/*
 * Uploads picked media files through the repository: execute passes the Request's LocalMedia list
 * to uploadFiles and returns the resulting list of UploadFileModel directly, with no Observable,
 * so any threading is left to the caller and the repository.
 */
package net.altenex.oa.visit.domain.usecase;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doortodoor.model.UploadFileModel;

public class UploadFileUseCase {
    VisitRepository repository;

    public UploadFileUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    public List<UploadFileModel> execute(Request param) {
        // A Request whose files were never set passes null straight through to the repository.
        return repository.uploadFiles(param.getFiles());
    }

    public static class Request {
        private List<LocalMedia> files;

        public List<LocalMedia> getFiles() {
            return files;
        }

        public void setFiles(List<LocalMedia> files) {
            this.files = files;
        }
    }
}
