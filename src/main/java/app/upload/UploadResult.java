/*
 * Holds the server-assigned id and url of an uploaded file, plus optional thumb, image and video
 * links.
 */
package app.upload;

public class UploadResult
{
    public final String id;
    public final String url;
    public String thumb;
    public String image;
    public String video;


    /**
     * The thumb, image and video fields stay null with this constructor.
     */
    public UploadResult(String id, String url)
    {
        this.id = id;
        this.url = url;
    }

    public UploadResult(String id, String url, String thumb, String image, String video)
    {
        this.id = id;
        this.url = url;
        this.thumb = thumb;
        this.image = image;
        this.video = video;
    }

    @Override
    public String toString()
    {
        // Only id and url are printed; thumb, image and video are left out.
        StringBuilder sb = new StringBuilder();
        sb.append("UploadResult{");
        sb.append("id='").append(id).append('\'');
        sb.append(", url='").append(url).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
