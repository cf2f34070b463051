package nl.solvavex.dreamjournal2;

/**
 * Holds one note's title, content and database line. Fields have no setters, so an instance does
 * not change after construction.
 */
public class NotesBuilder {
    private Integer cSize;
    private Integer lSize;
    private Integer tSize;
    private String title;
    private String content;
    private Integer databaseline;

    /**
     * Arguments are stored as given, nulls included; nothing is checked here.
     */
    public NotesBuilder(String title, String content, Integer databaseline,
                        Integer tSize, Integer cSize, Integer lSize) {
        this.title = title;
        this.content = content;
        this.databaseline = databaseline;
        this.tSize = tSize;
        this.cSize = cSize;
        this.lSize = lSize;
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

    public Integer gettSize() {
        return tSize;
    }

    public Integer getcSize() {
        return cSize;
    }

    public Integer getlSize() {
        return lSize;
    }
}
