/*
 * Holds one note's title, content, database line value and three sizes, set once by the
 * constructor and only read back through getters.
 */
package nl.solvavex.dreamjournal2;

public class NotesBuilder {
    private Integer contentSize;
    private Integer layoutSize;
    private Integer titleSize;
    private String title;
    private String content;
    private Integer databaseline;

    /**
     * Stores arguments as given with no checks; the Integer values are boxed, so a null passed
     * here comes back from its getter and throws if unboxed.
     */
    public NotesBuilder(String title, String content, Integer databaseline,
                        Integer titleSize, Integer contentSize, Integer layoutSize) {
        this.title = title;
        this.content = content;
        this.databaseline = databaseline;
        this.titleSize = titleSize;
        this.contentSize = contentSize;
        this.layoutSize = layoutSize;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Integer getDatabaseline() {
        return databaseline;
    }

    public Integer getTitleSize() {
        return titleSize;
    }

    public Integer getContentSize() {
        return contentSize;
    }

    public Integer getLayoutSize() {
        return layoutSize;
    }
}
