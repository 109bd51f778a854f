/*
 * Stand-in backend (see StandInBackend): the image upload (base/uploadImage, multipart, the file in
 * the part named "file"). The image is kept in BackendState and the answer's imageUrl names it.
 */
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;

final class PhotoApi {

    static final String UPLOAD_IMAGE = "resource/ucapi/app/base/uploadImage";
    /** Where the uploaded images are served from in the answers. */
    static final String IMAGE_HOST = "https://img.standin.invalid/upload/";

    private PhotoApi() {
    }

    static void register(StandInBackend backend) {
        backend.handle(UPLOAD_IMAGE, PhotoApi::uploadImage);
    }

    private static Object uploadImage(ApiCall call) throws ApiError {
        if (call.file == null || call.file.length == 0) {
            throw ApiError.fail("请选择图片");
        }
        String name = call.state.putUploadedImage(call.file);
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("imageUrl", IMAGE_HOST + name);
        return content;
    }
}
